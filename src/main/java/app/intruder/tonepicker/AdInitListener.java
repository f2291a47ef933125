/*
 * Supplies one shared, stateless listener for the mobile ads SDK's initialization callback. It
 * ignores the reported status, so startup goes on the same way whatever the adapters report.
 */
package app.intruder.tonepicker;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    public static final AdInitListener INSTANCE = new AdInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Nothing to do once initialization completes
    }
}
