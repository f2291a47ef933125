/*
 * Tests the exit screen, BackPressActivity. Each button finishes it and opens another screen, the
 * pictures button asks for storage permissions first, and system back opens MainActivity.
 * exitScreen builds a fresh resumed instance each time because a clicked screen is finishing.
 * clickAndNext returns the class name of the activity a click started.
 */
package com.brimevan.intruderalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    private static BackPressActivity exitScreen() {
        return Robolectric.buildActivity(BackPressActivity.class).setup().get();
    }

    private static String clickAndNext(int viewId) {
        BackPressActivity exit = exitScreen();
        exit.findViewById(viewId).performClick();
        assertTrue(exit.isFinishing());
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // intent in order.
        return shadowOf(exit).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsLeadToTheirScreens() {
        assertEquals(MainActivity.class.getName(), clickAndNext(R.id.icon));
        assertEquals(MainActivity.class.getName(), clickAndNext(R.id.no));
        assertEquals(Ratingandfeedback_brimevan_intruderalert.class.getName(), clickAndNext(R.id.rateus));

        BackPressActivity exit = exitScreen();
        // Without storage permissions, the pictures button only requests them: one
        // permission-request intent is started and nothing else.
        exit.findViewById(R.id.intruderimageidback).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(exit).getNextStartedActivity().getAction());
        assertNull(shadowOf(exit).getNextStartedActivity());
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // Request code 112 with both permissions granted makes the screen open the gallery from
        // the result callback.
        exit.onRequestPermissionsResult(112, storage, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(IntruderImagesActivity_brimevan_intruderalert_logs.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        // Permissions stay granted, so on a fresh screen the same button opens the gallery
        // directly and finishes.
        assertEquals(IntruderImagesActivity_brimevan_intruderalert_logs.class.getName(), clickAndNext(R.id.intruderimageidback));

        exit = exitScreen();
        // yes only finishes the screen; no next screen is checked.
        exit.findViewById(R.id.yes).performClick();
        assertTrue(exit.isFinishing());

        exit = exitScreen();
        exit.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
    }
}
