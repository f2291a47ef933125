/*
 * Subclass of y.d_2 whose constructor always passes 2 to its superclass.
 */
package app.ads.mediation;

public final class AdErrorReason extends y.d_2 {
    public AdErrorReason() {
        super(2);
    }
}
