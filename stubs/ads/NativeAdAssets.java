// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

import android.view.View;

import com.google.android.gms.internal.ads.a2_2;

public abstract class NativeAdAssets {
    public View mediaView;
    public a2_2 secondaryMediaView;

    public abstract Object getAttribution();

    public abstract a2_2 getVideoView();
}
