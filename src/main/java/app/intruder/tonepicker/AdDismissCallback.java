/*
 * Reacts to full-screen interstitial events on the splash screen: dismissal clears the stored ad
 * and moves on to MainActivity, while a failed show only clears it.
 */
package app.intruder.tonepicker;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.brimevan.intruderalert.MainActivity;
import com.brimevan.intruderalert.Splashsevenstarsappsintruderalert;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final Splashsevenstarsappsintruderalert splashActivity;

    public AdDismissCallback(Splashsevenstarsappsintruderalert activity) {
        this.splashActivity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("s0", "Ad was dismissed.");
        // An interstitial can be shown only once, so the reference is dropped before navigating
        // on.
        this.splashActivity.interstitialAd = null;
        Intent intent = new Intent(this.splashActivity, MainActivity.class);
        this.splashActivity.startActivity(intent);
        this.splashActivity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("s0", "Ad failed to show.");
        // No navigation happens here, so the splash screen stays open after a failed show.
        this.splashActivity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("s0", "Ad showed fullscreen content.");
    }
}
