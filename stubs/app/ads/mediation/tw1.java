// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

public class tw1 extends Exception {
    public tw1() {
    }

    public tw1(Throwable cause) {
        super(cause);
    }
}
