/*
 * Task whose s() calls listenerCaller.b() only when the holder's q field is non-null.
 */
package app.ads.mediation;

import android.os.RemoteException;

public final class RemoteCallTask extends x41 {
    public final com.google.android.gms.internal.ads.r4_2 adUnitHolder;
    public final ul listenerCaller;

    public RemoteCallTask(com.google.android.gms.internal.ads.r4_2 holder, ul caller) {
        this.adUnitHolder = holder;
        this.listenerCaller = caller;
    }

    @Override
    public final void s() {
        // When q is null the call is skipped silently.
        if (this.adUnitHolder.q != null) {
            try {
                // A RemoteException is logged and swallowed, so s() does not throw it.
                this.listenerCaller.b();
            } catch (RemoteException e) {
                k3.u0_2.l("#007 Could not call remote method.", e);
            }
        }
    }
}
