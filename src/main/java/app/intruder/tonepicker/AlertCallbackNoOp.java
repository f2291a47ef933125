/*
 * Receives the ads SDK initialization result and ignores it; the shared instance serves callers
 * that need a listener but no reaction.
 */
package app.intruder.tonepicker;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AlertCallbackNoOp implements OnInitializationCompleteListener {

    public static final AlertCallbackNoOp instance = new AlertCallbackNoOp();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
