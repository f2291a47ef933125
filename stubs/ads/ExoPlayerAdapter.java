// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

import com.google.android.gms.internal.ads.u1_2;

public class ExoPlayerAdapter {
    public u1_2 listener;
}
