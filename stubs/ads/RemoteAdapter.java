// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

import android.os.RemoteException;

import status.AdapterStatus;

public interface RemoteAdapter {
    void reportStatus(AdapterStatus status) throws RemoteException;
}
