/*
 * Robolectric tests press MainActivity's buttons, options-menu items, photos permission flow and
 * back key, and check which screen or link each action starts. The helper main builds a new
 * activity for every case. It can clear interstitialAd so that both the ad and no-ad branches run.
 * The helper next reads the intent that was started: by target class name when it is explicit, or
 * by data string when it is a link. Storage permission is granted on the application shadow before
 * clicks that would otherwise stop at a permission request.
 */
package com.brimevan.intruderalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The two storage permissions, in the same order as the two-entry result arrays passed to
     * onRequestPermissionsResult below.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Runs the full create-start-resume lifecycle on a new activity each call, so a click in one
     * case cannot change the state of the next. With withAd false, interstitialAd is cleared after
     * setup, which sends the activity's code down its no-ad branch.
     */
    private static MainActivity main(boolean withAd) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the main looper first lets work posted during setup finish before the ad field
        // is changed.
        shadowOf(Looper.getMainLooper()).idle();
        if (!withAd) {
            main.interstitialAd = null;
        }
        return main;
    }

    /**
     * Pops the next started intent and throws NullPointerException if nothing was started, which
     * fails the calling test.
     */
    private static String next(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void buttonsAndMenuItemsOpenTheirScreens() {
        // The application-level grant persists for the whole test, so the photos button and menu
        // item open their screen instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Each row holds a view id, whether the ad is kept, and the expected class name or link.
        // Settings and logs appear once with the ad and once without, so both branches must reach
        // the same screen.
        Object[][] buttons = {
                {R.id.adclapbutton, true, "https://play.google.com/store/apps/details?id=com.example.clapphonefinder"},
                {R.id.adwhistlebutton, true, "https://play.google.com/store/apps/details?id=com.example.whistlephonefinder"},
                {R.id.settingsids, true, IntruderAlert_brimevan_intruderalert1.class.getName()},
                {R.id.settingsids, false, IntruderAlert_brimevan_intruderalert1.class.getName()},
                {R.id.logsid, true, ShowdataListview.class.getName()},
                {R.id.logsid, false, ShowdataListview.class.getName()},
                {R.id.intruderimageid, true, IntruderImagesActivity_brimevan_intruderalert_logs.class.getName()},
        };
        for (Object[] button : buttons) {
            MainActivity main = main((Boolean) button[1]);
            main.findViewById((Integer) button[0]).performClick();
            assertEquals(button[2], next(main));
        }
        // Each row holds a menu item id and the expected target; every item is clicked on an
        // activity that keeps its ad.
        Object[][] items = {
                {R.id.setting, IntruderAlert_brimevan_intruderalert1.class.getName()},
                {R.id.intruderphotos, IntruderImagesActivity_brimevan_intruderalert_logs.class.getName()},
                {R.id.language, ShowLanguages.class.getName()},
                {R.id.moreapps, "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"},
                {R.id.reteus, Ratingandfeedback_brimevan_intruderalert.class.getName()},
                {R.id.exit, BackPressActivity.class.getName()},
        };
        for (Object[] item : items) {
            MainActivity main = main(true);
            // clickMenuItem returns true only when the activity reports the item as handled.
            assertTrue(shadowOf(main).clickMenuItem((Integer) item[0]));
            assertEquals(item[1], next(main));
        }
    }

    /**
     * Without a storage grant, the photos button must request permission with code 112 and open
     * nothing. A denied result keeps it that way, and only a granted result opens the photos
     * screen.
     */
    @Test
    public void photosWaitForTheStoragePermission() {
        MainActivity main = main(true);
        main.findViewById(R.id.intruderimageid).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(112, request.requestCode);
        // Robolectric records the permission request as a started intent with this action, so it
        // is popped first; the null check that follows then proves no screen was started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.onRequestPermissionsResult(112, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(main).getNextStartedActivity());

        // Whatever the menu click starts is popped and discarded, so the check below sees only the
        // intent started by the granted result.
        shadowOf(main).clickMenuItem(R.id.intruderphotos);
        shadowOf(main).getNextStartedActivity();
        // The grant is set at application level before the result is delivered, so any permission
        // check the activity makes on that result also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        main.onRequestPermissionsResult(112, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(IntruderImagesActivity_brimevan_intruderalert_logs.class.getName(), next(main));
    }

    /**
     * In both ad modes, back must start BackPressActivity and finish the main screen.
     */
    @Test
    public void backReachesTheExitScreen() {
        for (boolean withAd : new boolean[]{true, false}) {
            MainActivity main = main(withAd);
            main.onBackPressed();
            assertEquals(BackPressActivity.class.getName(), next(main));
            assertTrue(main.isFinishing());
        }
    }
}
