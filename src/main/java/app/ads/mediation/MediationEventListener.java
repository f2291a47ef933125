/*
 * Binder interface with one callback that receives a wj event.
 */
package app.ads.mediation;

import android.os.IInterface;

public interface MediationEventListener extends IInterface {
    void onEvent(wj event);
}
