// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

public class j00 {
    public final dk request;
    public final String text;

    public j00(dk request, String text) {
        this.request = request;
        this.text = text;
    }
}
