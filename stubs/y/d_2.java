// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package y;

public class d_2 {
    public d_2(int code) {
    }
}
