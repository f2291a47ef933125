/*
 * End-to-end tests of unlock handling. A failed attempt is a password-failed intent handed
 * straight to PasswordReceiver_brimevan_intruderalert; unlocking is a user-present broadcast sent
 * after PhoneUnlockService_brimevan_intruderalert starts. settings writes the switches the app
 * reads, and failedUnlock fires one attempt and drains the main looper. The helpers then observe
 * the outcome through the IntruderDetail table, new files under /sdcard/Intruders, notification id
 * 10, and the receiver's static player and counter. Setup registers a front camera and the alarm
 * tone's media info; teardown deletes new pictures and resets the receiver's statics.
 */
package com.brimevan.intruderalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.intruder.tonepicker.IntruderDbHelper;

@RunWith(RobolectricTestRunner.class)
public class DetectionTest {
    /**
     * Picture folder. before records its contents at setup, so newPictures counts only files
     * created during the current test.
     */
    private static final File INTRUDERS = new File("/sdcard/Intruders");
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<File> before = new ArrayList<>();

    @Before
    public void frontCameraAndTone() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers camera 0 as front-facing so the shadow camera has one to open.
        ShadowCamera.addCameraInfo(0, front);
        // MediaInfo gives the tone a 400 ms duration and no preparation delay. The URI has to
        // match the one built from the tone id that settings stores.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.brimevan.intruderalert/" + R.raw.alarm_tune4),
                new ShadowMediaPlayer.MediaInfo(400, 0));
        File[] files = INTRUDERS.listFiles();
        if (files != null) {
            before.addAll(List.of(files));
        }
    }

    @After
    public void removeNewPictures() {
        for (File file : newPictures()) {
            file.delete();
        }
        // The player and the attempt counter are static fields on the receiver, so they are reset
        // here for the next test.
        PasswordReceiver_brimevan_intruderalert.player = null;
        PasswordReceiver_brimevan_intruderalert.wrongAttempts = 0;
    }

    private List<File> newPictures() {
        List<File> added = new ArrayList<>();
        File[] files = INTRUDERS.listFiles();
        // A missing folder counts as no new pictures.
        for (File file : files == null ? new File[0] : files) {
            if (!before.contains(file)) {
                added.add(file);
            }
        }
        return added;
    }

    private void settings(boolean intruder, String sound, String notification) {
        // commit writes synchronously, so the receiver sees these values as soon as it runs. File
        // names and keys must match the app's exactly as spelled.
        app.getSharedPreferences("prefrences", 0).edit().putBoolean("intruder", intruder).commit();
        app.getSharedPreferences("VOICE", 0).edit().putString("sound", sound).commit();
        app.getSharedPreferences("NOTIFICATIONS", 0).edit().putString("notification", notification).commit();
        app.getSharedPreferences("tone", 0).edit().putInt("toneId", R.raw.alarm_tune4).commit();
    }

    private void failedUnlock() {
        // The receiver is called directly rather than through a real broadcast. The idle then runs
        // whatever it posted to the main thread before any assertion.
        new PasswordReceiver_brimevan_intruderalert().onReceive(app, new Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> logged() {
        List<String> rows = new ArrayList<>();
        try (IntruderDbHelper helper = new IntruderDbHelper(app);
                Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT Names,Designation,images FROM IntruderDetail", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "/" + cursor.getString(1) + "/" + cursor.getString(2));
            }
        }
        return rows;
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void failedUnlockIsCountedLoggedPhotographedAndAlarmed() {
        settings(true, "on", "true");
        failedUnlock();
        // With every switch on, one attempt gives counter 1 in both the static field and
        // attempts_no, one Failure row, one .jpg, notification 10 and a playing alarm.
        assertEquals(1, PasswordReceiver_brimevan_intruderalert.wrongAttempts);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("attempts_no", 0));
        assertEquals(List.of("Unlock attempt/Failure/" + R.drawable.unlock), logged());
        assertEquals(1, newPictures().size());
        assertTrue(newPictures().get(0).getName().endsWith(".jpg"));
        assertNotNull(shadowOf(notifications()).getNotification(10));
        assertTrue(PasswordReceiver_brimevan_intruderalert.player.isPlaying());
    }

    @Test
    public void noPictureWhileDetectionIsOffAndNoNotificationWhenItIsOff() {
        // With detection and sound off, no picture is taken and no player is created, although the
        // attempt is still counted.
        settings(false, "off", "true");
        failedUnlock();
        assertTrue(newPictures().isEmpty());
        assertNull(PasswordReceiver_brimevan_intruderalert.player);

        // With notification "false", the picture is taken but notification 10 is absent.
        // attempts_no reaches 2, so the first attempt counted even with detection off.
        settings(true, "off", "false");
        failedUnlock();
        assertEquals(1, newPictures().size());
        assertNull(shadowOf(notifications()).getNotification(10));
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("attempts_no", 0));
    }

    @Test
    public void unlockResetsCountersStopsAlarmAndLogsSuccessWhenAsked() {
        settings(true, "on", "false");
        failedUnlock();
        // Keeps a reference to the alarm so its state can be checked after the reset clears the
        // static field.
        MediaPlayer alarm = PasswordReceiver_brimevan_intruderalert.player;
        // The service is created and started before the user-present broadcast that the assertions
        // depend on. startCommand(0, 1) passes flags 0 and start id 1.
        Robolectric.buildService(PhoneUnlockService_brimevan_intruderalert.class).create().startCommand(0, 1);

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, PasswordReceiver_brimevan_intruderalert.wrongAttempts);
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt("attempts_no", -1));
        assertNull(PasswordReceiver_brimevan_intruderalert.player);
        assertFalse(alarm.isPlaying());
        // Only the Failure row exists, so by default a successful unlock logs nothing.
        assertEquals(1, logged().size());

        // With "pass" set to "Success and Failures", the next unlock adds a Success row after the
        // Failure row.
        app.getSharedPreferences("MySharedPref1", 0).edit().putString("pass", "Success and Failures").commit();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Unlock attempt/Success/" + R.drawable.unlock, logged().get(1));
    }
}
