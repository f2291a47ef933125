/*
 * Receives the ads SDK initialization result and ignores it; the single shared instance avoids
 * making a new listener for each call.
 */
package app.intruder.tonepicker;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashCallbackNoOp implements OnInitializationCompleteListener {

    public static final SplashCallbackNoOp instance = new SplashCallbackNoOp();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
