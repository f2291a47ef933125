package app.ads.mediation;

import android.os.IInterface;

import app.ads.mediation.wj;

public interface MediationEventListener extends IInterface {
    void onEvent(wj event);
}
