package app.ads.mediation;

import app.ads.mediation.tw1;

public class MediationException extends tw1 {
    public MediationException() {
    }

    public MediationException(Throwable t) {
        super(t);
    }
}
