package app.intruder.tonepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;
import com.brimevan.intruderalert.MainActivity;

/**
 * With actionType 0 this opens a store listing. Any other value goes to the intruder-alert screen,
 * after the interstitial if one is loaded.
 */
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
                Activity invoke = this.activity;
                // The VIEW intent becomes the activity's own intent and is then started from
                // there.
                invoke.setIntent(new Intent("android.intent.action.VIEW"));
                invoke.getIntent().setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.clapphonefinder"));
                invoke.startActivity(invoke.getIntent());
                break;

            default:
                MainActivity mainActivity = this.activity;

                mainActivity.getApplicationContext();
                InterstitialAd ad = mainActivity.interstitialAd;

                if (ad != null) {
                    // The value 2 tells IntruderAdCallback to open the intruder-alert screen once
                    // the ad is dismissed.
                    mainActivity.pendingNavigation = 2;
                    ad.setFullScreenContentCallback(new IntruderAdCallback(mainActivity));

                    InterstitialAd interstitialAd = mainActivity.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(mainActivity);
                    }
                } else {
                    // Without a loaded ad, the screen opens at once and 0 marks that nothing is
                    // pending.
                    mainActivity.pendingNavigation = 0;
                    mainActivity.startActivity(new Intent(mainActivity, IntruderAlert_brimevan_intruderalert1.class));
                    mainActivity.finish();
                }
                break;
        }
    }
}
