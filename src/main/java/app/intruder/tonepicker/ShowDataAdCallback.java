package app.intruder.tonepicker;

import android.content.Intent;
import android.util.Log;

import com.brimevan.intruderalert.MainActivity;
import com.brimevan.intruderalert.ShowdataListview;

public final class ShowDataAdCallback extends d3.i_2 {
    public final MainActivity activity;

    public ShowDataAdCallback(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    /**
     * Clearing interstitialAd sends the next click down the no-ad path. Navigation happens only if
     * pendingNavigation is still 1.
     */
    @Override
    public void a() {
        Log.d("s0", "Ad was dismissed.");
        MainActivity mainActivity = activity;
        mainActivity.interstitialAd = null;
        if (mainActivity.pendingNavigation == 1) {
            Intent intent = new Intent(activity, ShowdataListview.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void b(d3.a_2 adError) {
        Log.d("s0", "Ad failed to show.");
        activity.interstitialAd = null;
    }


    @Override
    public void c() {
        Log.d("s0", "Ad showed fullscreen content.");
    }
}
