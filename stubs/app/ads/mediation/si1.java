// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

public abstract class si1<M, B> implements xj1 {
    public static void s(Class<TimingMetrics> type, TimingMetrics defaultInstance) {
    }

    // 5 asks t for a new builder.
    public Object n() {
        return t(5, null, null);
    }

    public abstract Object t(int method, Object first, Object second);
}
