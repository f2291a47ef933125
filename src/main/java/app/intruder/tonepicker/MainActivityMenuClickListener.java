/*
 * Click handler for two other main-screen buttons, chosen by actionType. Value 0 opens another
 * app's store page through a VIEW intent; any other value goes to the stored-data list screen.
 * When an interstitial ad is loaded, it is shown first and pendingNavigation is set to 1 so that
 * ShowDataAdCallback continues after dismissal. Without an ad, it navigates at once.
 */
package app.intruder.tonepicker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.brimevan.intruderalert.MainActivity;
import com.brimevan.intruderalert.ShowdataListview;

public final class MainActivityMenuClickListener implements View.OnClickListener {
    public final int actionType;

    public final MainActivity activity;
    public MainActivityMenuClickListener(MainActivity mainActivity, int actionType) {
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
                activity.getIntent().setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.whistlephonefinder"));
                activity.startActivity(activity.getIntent());
                break;

            default:
                MainActivity mainActivity = this.activity;
                InterstitialAd ad = mainActivity.interstitialAd;

                if (ad != null) {
                    // Must be set before show, because the dismissal callback checks for exactly
                    // 1.
                    mainActivity.pendingNavigation = 1;
                    ad.setFullScreenContentCallback(new ShowDataAdCallback(mainActivity));
                    ad.show(mainActivity);
                } else {
                    // Setting 0 makes sure no earlier ad callback still sees 1 and navigates a
                    // second time.
                    mainActivity.pendingNavigation = 0;
                    mainActivity.startActivity(new Intent(mainActivity, ShowdataListview.class));
                    mainActivity.finish();
                }
                break;

        }
    }
}
