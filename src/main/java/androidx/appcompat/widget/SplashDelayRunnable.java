package androidx.appcompat.widget;

import android.content.Intent;

import com.brimevan.intruderalert.MainActivity;
import com.brimevan.intruderalert.Splashsevenstarsappsintruderalert;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.intruder.tonepicker.AdDismissCallback;

/**
 * Posted by the splash screen to run after its delay: shows the loaded interstitial, whose
 * dismissal opens the main screen, or opens the main screen at once when none is loaded.
 */
public final class SplashDelayRunnable implements Runnable {
    public final Splashsevenstarsappsintruderalert splashActivity;

    public SplashDelayRunnable(Splashsevenstarsappsintruderalert activity) {
        this.splashActivity = activity;
    }

    @Override
    public void run() {
        // Read when the delay ends, not when this was posted, so an ad that finished loading
        // during the splash is still shown.
        InterstitialAd ad = splashActivity.interstitialAd;
        if (ad != null) {
            // The callback is set before show so the dismissal that opens the main screen is not
            // missed.
            ad.setFullScreenContentCallback(new AdDismissCallback(splashActivity));
            ad.show(splashActivity);
        } else {
            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
            // Finishing keeps the splash out of the back stack.
            splashActivity.finish();
        }
    }
}
