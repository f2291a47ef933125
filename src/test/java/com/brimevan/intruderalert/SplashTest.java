/*
 * Robolectric tests of the splash activity. On creation it applies the language saved under the
 * default-preferences key "key", or the JVM default locale when nothing is saved. It also keeps an
 * interstitial ad and fills a progress bar. After six seconds of main-looper time it starts
 * MainActivity and finishes, and when an ad was present interstitialAd ends up null.
 * nextAfterSixSeconds is the shared check for that timing.
 */
package com.brimevan.intruderalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * First checks that nothing has started yet, then advances the looper clock by 6000 ms so the
     * delayed start runs, and returns whatever was started.
     */
    private static Intent nextAfterSixSeconds(Splashsevenstarsappsintruderalert splash) {
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void savedLanguageIsAppliedAndMainOpensAfterTheAd() {
        // The saved name "German" is expected to become the de_DE locale in the activity's
        // configuration.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("key", "German").commit();
        ActivityController<Splashsevenstarsappsintruderalert> controller =
                Robolectric.buildActivity(Splashsevenstarsappsintruderalert.class).setup();
        Splashsevenstarsappsintruderalert splash = controller.get();
        assertEquals(new Locale("de", "DE"), splash.getResources().getConfiguration().locale);
        assertNotNull(splash.interstitialAd);
        // ProgressRunnable fills the bar from its own thread through the UI thread.
        ProgressBar bar = splash.findViewById(R.id.simpleProgressBar);
        // The bar is filled from another thread that posts to the main looper. So the looper is
        // drained repeatedly, for at most five seconds of wall time, until progress moves.
        long until = System.currentTimeMillis() + 5000;
        while (bar.getProgress() == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(bar.getProgress() > 0);

        Intent next = nextAfterSixSeconds(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(splash.interstitialAd);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutASavedLanguageTheDeviceLanguageIsApplied() {
        Locale device = Locale.getDefault();
        // The JVM default locale plays the device language here; it is restored in finally so
        // later tests are unaffected.
        Locale.setDefault(Locale.FRANCE);
        try {
            Splashsevenstarsappsintruderalert splash =
                    Robolectric.buildActivity(Splashsevenstarsappsintruderalert.class).setup().get();
            assertEquals(Locale.FRANCE, splash.getResources().getConfiguration().locale);
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void withoutAnAdMainOpensDirectly() {
        Splashsevenstarsappsintruderalert splash =
                Robolectric.buildActivity(Splashsevenstarsappsintruderalert.class).setup().get();
        // Clearing the ad after setup makes the timer take its no-ad branch.
        splash.interstitialAd = null;
        Intent next = nextAfterSixSeconds(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
