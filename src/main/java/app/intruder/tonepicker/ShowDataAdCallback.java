/*
 * Reacts to an interstitial ad shown on the main screen before the stored-data list opens. When
 * the ad is dismissed or fails to show, it clears the activity's ad so a used ad is not shown
 * again. Only after a dismissal with pendingNavigation still at 1 does it open the list screen and
 * finish the main one; after a failed show the user stays where they are.
 */
package app.intruder.tonepicker;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.brimevan.intruderalert.MainActivity;
import com.brimevan.intruderalert.ShowdataListview;

public final class ShowDataAdCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public ShowDataAdCallback(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("s0", "Ad was dismissed.");
        activity.interstitialAd = null;
        // 1 is the value MainActivityMenuClickListener sets before showing the ad; any other value
        // means another flow owns this navigation.
        if (activity.pendingNavigation == 1) {
            Intent intent = new Intent(activity, ShowdataListview.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("s0", "Ad failed to show.");
        activity.interstitialAd = null;
    }


    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("s0", "Ad showed fullscreen content.");
    }
}
