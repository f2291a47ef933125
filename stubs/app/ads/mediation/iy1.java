// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

public class iy1 {
    public iy1(Object defaultInstance) {
    }
}
