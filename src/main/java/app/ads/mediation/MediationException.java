/*
 * Subtype of tw1 that is built empty or wrapping a cause.
 */
package app.ads.mediation;

public class MediationException extends tw1 {
    public MediationException() {
    }

    public MediationException(Throwable t) {
        super(t);
    }
}
