// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

import android.os.IBinder;

public class mu implements nu {
    public mu(IBinder binder) {
    }
}
