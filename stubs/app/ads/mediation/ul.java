// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

import android.os.RemoteException;

public interface ul {
    void b() throws RemoteException;
}
