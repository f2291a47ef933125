// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package k3;

import android.util.Log;

public class u0_2 {
    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
