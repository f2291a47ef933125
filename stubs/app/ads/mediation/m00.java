// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

import android.os.IBinder;

public class m00 {
    public static IBinder R3(IBinder binder) {
        return binder;
    }
}
