package app.intruder.tonepicker;

import android.content.Intent;
import android.util.Log;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;
import com.brimevan.intruderalert.MainActivity;

public final class IntruderAdCallback extends d3.i_2 {
    public final MainActivity activity;

    public IntruderAdCallback(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    /**
     * Clearing interstitialAd sends the next click down the no-ad path. Navigation happens only if
     * pendingNavigation is still 2.
     */
    @Override
    public void a() {
        Log.d("s0", "Ad was dismissed.");
        MainActivity mainActivity = activity;
        mainActivity.interstitialAd = null;
        if (mainActivity.pendingNavigation == 2) {
            Intent intent = new Intent(activity, IntruderAlert_brimevan_intruderalert1.class);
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
