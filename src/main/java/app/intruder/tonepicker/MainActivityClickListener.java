/*
 * Click handler shared by two main-screen buttons, chosen by actionType. Value 0 opens another
 * app's store page through a VIEW intent; any other value goes to the intruder alert screen. When
 * an interstitial ad is loaded, it is shown first and pendingNavigation is set to 2 so that
 * IntruderAdCallback continues after dismissal. Without an ad, it navigates at once.
 */
package app.intruder.tonepicker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;
import com.brimevan.intruderalert.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int actionType;

    public final MainActivity activity;
    public MainActivityClickListener(MainActivity mainActivity, int actionType) {
        this.actionType = actionType;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // This replaces the activity's own intent, so later getIntent calls on the main
                // screen return this VIEW intent.
                activity.setIntent(new Intent("android.intent.action.VIEW"));
                activity.getIntent().setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.clapphonefinder"));
                activity.startActivity(activity.getIntent());
                break;

            default:
                MainActivity mainActivity = this.activity;

                InterstitialAd ad = mainActivity.interstitialAd;

                if (ad != null) {
                    // Must be set before show, because the dismissal callback checks for exactly
                    // 2.
                    mainActivity.pendingNavigation = 2;
                    ad.setFullScreenContentCallback(new IntruderAdCallback(mainActivity));
                    ad.show(mainActivity);
                } else {
                    // Setting 0 makes sure no earlier ad callback still sees 2 and navigates a
                    // second time.
                    mainActivity.pendingNavigation = 0;
                    mainActivity.startActivity(new Intent(mainActivity, IntruderAlert_brimevan_intruderalert1.class));
                    mainActivity.finish();
                }
                break;
        }
    }
}
