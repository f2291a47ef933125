// Stand-in for a measurement internal type (not served by any registry): only the members TaskRunnable uses.
package measurement;

import android.os.RemoteException;

public interface MeasurementService {
    void setCurrentScreen(long id, String screenName, String screenClass, String packageName) throws RemoteException;
}
