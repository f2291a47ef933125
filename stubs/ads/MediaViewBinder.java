// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public abstract class MediaViewBinder {
    public Format format;
    public NativeAdAssets assets;
    public AdOptions options;
    public Executor executor;
    public Supplier<NativeImage> imageProvider;

    public static void applyPlacement(RelativeLayout.LayoutParams layoutParams, int placement) {
    }

    public abstract boolean attachMediaView(ViewGroup frame, boolean primary);

    public interface Format {
        boolean showsAttribution();

        boolean showsAlternateAttribution();
    }
}
