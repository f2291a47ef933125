// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

public interface NativeAdContainer {
    View findAssetView(String assetId);

    View getContainerView();

    FrameLayout getOverlayFrame();

    Map<String, View> getAssetMap();

    void registerAssetView(Map<String, View> assets, View view, boolean clickable);

    IObjectWrapper getScaleType();
}
