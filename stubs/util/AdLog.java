// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package util;

import android.util.Log;

public class AdLog {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logRemoteFailure(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void logFailure(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void logException(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logInfo(String message) {
        Log.i("Ads", message);
    }

    public static void logWarning(String message) {
        Log.w("Ads", message);
    }
}
