/*
 * Unit tests that run several small mediation and messaging classes against real Android objects
 * under Robolectric. Each test builds its input by hand (a Bundle, a JSONObject, a parcel laid out
 * field by field, or a local Binder), passes it through one class and checks what comes out. Tests
 * that watch for calls append to the shared calls list from RecordingAdapter, from the local
 * Binder's onTransact or from a lambda, then compare the whole list in order. TimingMetrics is
 * read through reflection on its fields, because the test checks the presence bitmask as well as
 * each stored value.
 */
package app.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.r4_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediationFragmentsTest {
    /**
     * Shared call log. JUnit makes a new test instance for each method, so each test starts with
     * an empty list and sees only its own calls.
     */
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void adIdWriterWritesIntoABundleOrJson() throws Exception {
        Bundle bundle = new Bundle();
        // Both the Bundle and the JSONObject overload of a are exercised, and each target is read
        // back to confirm the id string was stored unchanged.
        new AdIdWriter("ad-id", 0).a(bundle);
        assertEquals("ad-id", bundle.getString(""));
        JSONObject json = new JSONObject();
        new AdIdWriter("ad-id", 1).a(json);
        assertEquals("ad-id", json.getString(""));
    }

    @Test
    public void adIdSupplierReturnsTheIdAndRefusesNull() {
        assertEquals("ad-id", new AdIdSupplier(() -> "ad-id").a());
        // A supplier that returns null makes a() throw NullPointerException rather than return
        // null, so callers of a() never receive a null id.
        assertThrows(NullPointerException.class, () -> new AdIdSupplier(() -> null).a());
    }

    @Test
    public void jsonDataCreatorReadsWhatAWriterWrote() {
        Parcel parcel = Parcel.obtain();
        // The object header reserves a length slot that finishObjectHeader fills in once all
        // fields are written, so the creator knows where the object ends.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 2, 4 bytes long: a request parcel (the stand-in dk reads none of its bytes).
        parcel.writeInt(0xFFFF0002);
        parcel.writeInt(4);
        // This single zero int is the four-byte payload, and the creator has to skip exactly these
        // bytes to reach fields 5 and 3.
        parcel.writeInt(0);
        // Field 5 comes after field 2 and field 3 comes last, so the creator must match fields by
        // id rather than by position. Field 5's value is not checked.
        SafeParcelWriter.writeInt(parcel, 5, 1);
        SafeParcelWriter.writeString(parcel, 3, "{\"k\":1}", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // Writing left the position at the end, and createFromParcel reads from the current
        // position, so the parcel is rewound first.
        parcel.setDataPosition(0);
        j00 data = (j00) new JsonDataCreator().createFromParcel(parcel);
        // Recycling before the assertions works because the checked values were already read out
        // into data.
        parcel.recycle();
        assertNotNull(data.request);
        assertEquals("{\"k\":1}", data.text);
    }

    @Test
    public void mediationAdapterStubDispatchesCodesAndWritesReplies() {
        // RecordingAdapter fills in the abstract methods and records only m and q3.
        MediationAdapterStub adapter = new RecordingAdapter();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Code 13 needs no arguments. The stub calls m() and writes a no-exception header, then
        // m's true as the int 1, as the reads below expect.
        assertTrue(adapter.Q3(13, data, reply, 0));
        reply.setDataPosition(0);
        // readException consumes the no-exception header and would throw if the stub had written
        // an exception instead.
        reply.readException();
        assertEquals(1, reply.readInt());

        // The leading 1 marks a non-null parcelable in the usual AIDL layout. The stub reads it,
        // builds dk from the bytes that follow, then reads the string.
        data.writeInt(1);
        new dk().writeToParcel(data, 0);
        data.writeString("unit");
        // One rewind serves code 11. Code 29 is then called on the same parcel, which has already
        // been read to its end.
        data.setDataPosition(0);
        assertTrue(adapter.Q3(11, data, reply, 0));
        // Code 29 returns false, and calls shows that it reached neither m nor q3.
        assertFalse(adapter.Q3(29, data, reply, 0));
        // "q3 unit" rather than "q3 null" proves that q3 received a non-null dk along with the
        // string.
        assertEquals(Arrays.asList("m", "q3 unit"), calls);
    }

    @Test
    public void offlineUtilsProxyWritesItsArgumentsAndTransactsItsCode() {
        // A local Binder takes the place of the remote object, so each transact from the proxy
        // arrives synchronously in onTransact with the proxy's exact argument parcel.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws unless the proxy wrote this interface token first, which
                // fixes the descriptor the proxy must send.
                data.enforceInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
                calls.add(code);
                // Codes 2 and 1 carry arguments, read in the order the proxy must write them. Any
                // other code, such as 3, records only its number.
                if (code == 2) {
                    calls.addAll(Arrays.asList(data.readStrongBinder(), data.readString(), data.readString()));
                } else if (code == 1) {
                    // An Intent argument is preceded by a presence int, 1 when non-null, and only
                    // its action is recorded.
                    calls.add(data.readInt() == 1 ? Intent.CREATOR.createFromParcel(data).getAction() : null);
                }
                reply.writeNoException();
                return true;
            }
        };
        IObjectWrapper wrapper = ObjectWrapper.wrap("view");
        OfflineUtilsProxy proxy = new OfflineUtilsProxy(remote);
        proxy.D2(wrapper, "first", "second");
        proxy.g();
        proxy.o0(new Intent("offline"));
        // Expected trace: D2 sends code 2 with the wrapper's binder and both strings, g sends code
        // 3 with no arguments, and o0 sends code 1 with the intent whose action is "offline".
        assertEquals(Arrays.asList(2, wrapper.asBinder(), "first", "second", 3, 1, "offline"), calls);
    }

    @Test
    public void timingMetricsSettersSetTheirBitsAndValues() throws Exception {
        // Order matters here: the setter at index i must set bit 1 << i in zzb and store its value
        // in the field named "zz" plus the i-th letter of fields.
        String[] setters = {"setLoadStartTime", "setLoadEndTime", "setRequestTime", "setResponseTime",
                "setInitTime", "setShowTime", "setNetworkType", "setClickTime", "setImpressionTime",
                "setCloseTime", "setAdFormat", "setRenderTime", "setMediationTime", "setPingTime",
                "setLatency", "setReadyTime", "setTotalDuration", "setAdLoadDuration", "setAdShowDuration"};
        // There is one letter for each of the 19 setters, so setLoadStartTime maps to zze and
        // setAdShowDuration maps to zzw.
        String fields = "efghijklmnopqrstuvw";
        for (int i = 0; i < setters.length; i++) {
            TimingMetrics message = new TimingMetrics();
            // Only these two setters take an int; the others take a long.
            boolean isInt = setters[i].equals("setNetworkType") || setters[i].equals("setAdFormat");
            // The setters are static and take the message as their first argument, which is why
            // invoke gets a null receiver.
            TimingMetrics.class.getMethod(setters[i], TimingMetrics.class, isInt ? int.class : long.class)
                    .invoke(null, message, isInt ? (Object) 7 : (Object) 7L);
            // For example, setResponseTime has index 3, so zzb must be 8 and zzh must hold 7. Each
            // setter runs on a fresh message, so zzb holds only one bit.
            assertEquals(setters[i], 1 << i, read(message, "zzb"));
            // The two int setters are given 7 but their field must read back 6, while the long
            // setters store the value exactly as passed.
            assertEquals(setters[i], isInt ? (Object) 6 : (Object) 7L, read(message, "zz" + fields.charAt(i)));
        }
        TimingMetrics message = new TimingMetrics();
        // setResponseTime sets bit 8 and setInitTime sets bit 16, giving 24. Clearing the response
        // time removes bit 8, leaving 16, and sets zzh to -1.
        TimingMetrics.setResponseTime(message, 7L);
        TimingMetrics.setInitTime(message, 7L);
        TimingMetrics.clearResponseTime(message);
        assertEquals(16, read(message, "zzb"));
        assertEquals(-1L, read(message, "zzh"));
        assertNotNull(TimingMetrics.newBuilder());
    }

    /**
     * Reads a field by name through reflection. setAccessible lets it read the field whatever its
     * declared access.
     */
    private static Object read(TimingMetrics message, String name) throws Exception {
        Field field = TimingMetrics.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(message);
    }

    @Test
    public void remoteCallTaskCallsTheListenerOnlyWhenTheHolderHasOne() {
        // A fresh holder has q null, so the first s() must not run the listener.
        r4_2 holder = new r4_2();
        RemoteCallTask task = new RemoteCallTask(holder, () -> calls.add("called"));
        task.s();
        // Once q is set, the second s() runs the listener, leaving exactly one "called" entry.
        holder.q = new Object();
        task.s();
        assertEquals(Arrays.asList("called"), calls);
    }

    /** Records the two methods that the dispatch test reaches. */
    private final class RecordingAdapter extends MediationAdapterStub {
        @Override public boolean m() { calls.add("m"); return true; }
        /**
         * q3 records the string only when dk is non-null and writes "q3 null" otherwise, so the
         * log shows whether the stub built the parcelable.
         */
        @Override public void q3(dk a, String b) { calls.add("q3 " + (a != null ? b : null)); }
        /**
         * The remaining overrides exist only to fill in the abstract methods. They return nothing
         * or null, and none of them records a call.
         */
        public void B3(IObjectWrapper a, hk b, dk c, String d, nw e) {}
        public void D1(IObjectWrapper a, dk b, String c, nw d) {}
        public void F2(IObjectWrapper a, dk b, String c, nw d) {}
        public void z3(IObjectWrapper a, dk b, String c, nw d) {}
        public void A3(IObjectWrapper a, hk b, dk c, String d, String e, nw f) {}
        public void R1(IObjectWrapper a, hk b, dk c, String d, String e, nw f) {}
        public void I2(IObjectWrapper a, dk b, String c, String d, nw e) {}
        public void A2(IObjectWrapper a, dk b, String c, IBinder d, String e) {}
        public void d3(dk a, String b, String c) {}
        public void t3(IObjectWrapper a, dk b, String c, String d, nw e, gq f, List<String> g) {}
        public void X(IObjectWrapper a) {}
        public void p0(IObjectWrapper a) {}
        public void u1(IObjectWrapper a) {}
        public void K3(IObjectWrapper a, IBinder b, List<String> c) {}
        public void r3(IObjectWrapper a, nu b, List<ru> c) {}
        public void u3(boolean a) {}
        public void f() {}
        public void h() {}
        public void l() {}
        public void k() {}
        public void p() {}
        public IInterface d() { return null; }
        public IInterface s() { return null; }
        public IInterface D() { return null; }
        public IInterface w() { return null; }
        public IInterface a0() { return null; }
        public Parcelable q() { return null; }
        public Parcelable n() { return null; }
        public Parcelable r() { return null; }
        public Parcelable A() { return null; }
        public Parcelable N() { return null; }
    }
}
