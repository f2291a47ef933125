/*
 * Message type that holds timing values in long fields and two int fields, with zzb as a presence
 * bitmask in which each static setter raises one distinct bit. The setters mutate the instance
 * they are given, and only setResponseTime has a matching clear method. t() answers si1 by
 * operation index with the byte 1, the shared default instance, a new instance, a builder, or an
 * fk1 built from a 24-entry array.
 */
package app.ads.mediation;

public final class TimingMetrics extends si1<TimingMetrics, iy1> implements xj1 {
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * below registers it.
     */
    private static final TimingMetrics DEFAULT_INSTANCE = new TimingMetrics();
    // Field names are resolved reflectively by the message schema.
    private int zzb;
    /**
     * zzt and zzu start at 0, unlike the other long fields, which start at -1.
     */
    private long zzt;
    private long zzu;
    /**
     * -1 is the value an unset time holds. Whether a field was set is recorded in zzb, not
     * inferred from its value.
     */
    private long zze = -1L;
    private long zzf = -1L;
    private long zzg = -1L;
    private long zzh = -1L;
    private long zzi = -1L;
    private long zzj = -1L;
    /**
     * zzk and zzo start at 1000 and change only through setters that store the argument minus one.
     */
    private int zzk = 1000;
    private long zzl = -1L;
    private long zzm = -1L;
    private long zzn = -1L;
    private int zzo = 1000;
    private long zzp = -1L;
    private long zzq = -1L;
    private long zzr = -1L;
    private long zzs = -1L;
    private long zzv = -1L;
    private long zzw = -1L;
    private long zzx = -1L;
    private long zzy = -1L;

    static {
        si1.s(TimingMetrics.class, DEFAULT_INSTANCE);
    }

    public static iy1 newBuilder() {
        return (iy1) DEFAULT_INSTANCE.n();
    }

    public static TimingMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLoadStartTime(TimingMetrics message, long value) {
        // Bit value 1 marks zze as set. The setters below use successive powers of two, up to
        // 262144 (bit 18) for zzw.
        message.zzb |= 1;
        message.zze = value;
    }

    public static void setLoadEndTime(TimingMetrics message, long value) {
        message.zzb |= 2;
        message.zzf = value;
    }

    public static void setRequestTime(TimingMetrics message, long value) {
        message.zzb |= 4;
        message.zzg = value;
    }

    public static void setResponseTime(TimingMetrics message, long value) {
        message.zzb |= 8;
        message.zzh = value;
    }

    public static void clearResponseTime(TimingMetrics message) {
        // -9 is ~8, so this clears only the bit that setResponseTime raises, and it restores zzh
        // to -1.
        message.zzb &= -9;
        message.zzh = -1L;
    }

    public static void setInitTime(TimingMetrics message, long value) {
        message.zzb |= 16;
        message.zzi = value;
    }

    public static void setShowTime(TimingMetrics message, long value) {
        message.zzb |= 32;
        message.zzj = value;
    }

    public static void setNetworkType(TimingMetrics message, int i) {
        // Stores i - 1, so i = 1 stores 0 and i = 0 stores -1. The bit is raised after the value
        // is stored, unlike in the long setters.
        message.zzk = i - 1;
        message.zzb |= 64;
    }

    public static void setClickTime(TimingMetrics message, long value) {
        message.zzb |= 128;
        message.zzl = value;
    }

    public static void setImpressionTime(TimingMetrics message, long value) {
        message.zzb |= 256;
        message.zzm = value;
    }

    public static void setCloseTime(TimingMetrics message, long value) {
        message.zzb |= 512;
        message.zzn = value;
    }

    public static void setAdFormat(TimingMetrics message, int i) {
        message.zzo = i - 1;
        message.zzb |= 1024;
    }

    public static void setRenderTime(TimingMetrics message, long value) {
        message.zzb |= 2048;
        message.zzp = value;
    }

    public static void setMediationTime(TimingMetrics message, long value) {
        message.zzb |= 4096;
        message.zzq = value;
    }

    public static void setPingTime(TimingMetrics message, long value) {
        message.zzb |= 8192;
        message.zzr = value;
    }

    public static void setLatency(TimingMetrics message, long value) {
        message.zzb |= 16384;
        message.zzs = value;
    }

    public static void setReadyTime(TimingMetrics message, long value) {
        message.zzb |= 32768;
        message.zzt = value;
    }

    public static void setTotalDuration(TimingMetrics message, long value) {
        message.zzb |= 65536;
        message.zzu = value;
    }

    public static void setAdLoadDuration(TimingMetrics message, long value) {
        message.zzb |= 131072;
        message.zzv = value;
    }

    public static void setAdShowDuration(TimingMetrics message, long value) {
        message.zzb |= 262144;
        message.zzw = value;
    }

    @Override
    public final Object t(int method, Object first, Object second) {
        // The index is method - 1. Method 1 is case 0 and returns the byte 1; method 6 is case 5
        // and returns the default instance.
        int index = method - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                // Positions 8 and 13 of the 24 entries hold ry1.a, and the rest hold strings.
                Object[] objArr = new Object[24];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = ry1.a;
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = "";
                objArr[13] = ry1.a;
                objArr[14] = "";
                objArr[15] = "";
                objArr[16] = "";
                objArr[17] = "";
                objArr[18] = "";
                objArr[19] = "";
                objArr[20] = "";
                objArr[21] = "";
                objArr[22] = "";
                objArr[23] = "";
                return new fk1(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // Case 3, reached from method 4, gives a new instance with every field at its
                // declared default.
                return new TimingMetrics();
            case 4:
                return new iy1(null);
            // Index 1 and any index outside 0 to 5 return null.
            default:
                return null;
        }
    }
}
