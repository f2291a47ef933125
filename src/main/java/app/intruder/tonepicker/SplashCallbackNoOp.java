package app.intruder.tonepicker;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.brimevan.intruderalert.Splashsevenstarsappsintruderalert;

/**
 * Initialization callback for the splash screen that ignores the status.
 */
public final class SplashCallbackNoOp implements OnInitializationCompleteListener {

    public static final SplashCallbackNoOp instance = new SplashCallbackNoOp();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int unusedFlag = Splashsevenstarsappsintruderalert.unusedFlag;
    }
}
