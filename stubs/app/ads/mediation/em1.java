// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

public abstract class em1 {
    public s40 o_3;
    public long q, r;
    public ix1 n;

    public abstract void close();
}
