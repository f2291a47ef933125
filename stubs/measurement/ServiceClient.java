// Stand-in for a measurement internal type (not served by any registry): only the members TaskRunnable uses.
package measurement;

import android.content.ComponentName;

public abstract class ServiceClient {
    public MeasurementService service;
    public Object host;

    public abstract void onServiceUsed();

    public static void onServiceDisconnected(ServiceClient client, ComponentName name) {
    }
}
