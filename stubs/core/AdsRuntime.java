// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package core;

import android.content.Context;

import com.google.android.gms.internal.ads.n1_2;

public class AdsRuntime {
    public static AdsRuntime instance;
    public ContextTracker contextTracker;
    public n1_2 adsState;

    public interface ContextTracker {
        Context getContext();
    }
}
