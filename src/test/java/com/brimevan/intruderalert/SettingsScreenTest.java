/*
 * Robolectric tests of the settings screen, always opened the way a user reaches it. openFromMain
 * clicks the settings button on a MainActivity whose ad is cleared, then builds the settings
 * activity from the intent that click started. Tests flip switches and click dialogs, popup items
 * and the tone picker, then check the views and the values written to several SharedPreferences
 * files. Turning detection on must follow a fixed order: camera and storage permission, then a
 * confirm dialog that stores the intruder flag, then an activation dialog that asks for device
 * admin with request code 101. The result of that request decides whether the flag stays.
 */
package com.brimevan.intruderalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.intruder.tonepicker.FilterMenuListener;
import app.intruder.tonepicker.ToneSelectDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Three permissions that detection needs; the grant result arrays below hold one entry per
     * permission, in this order.
     */
    private static final String[] CAMERA_AND_STORAGE = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Granted before the email dialog and the selfie checkbox are used.
     */
    private static final String[] CONTACTS = {Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS};
    private IntruderAlert_brimevan_intruderalert1 settings;

    /**
     * Runs before each test and is called again inside tests to rebuild the screen, so a reopened
     * screen must show whatever the previous instance stored in preferences. interstitialAd is
     * cleared so the settings click takes the no-ad branch.
     */
    @Before
    public void openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.interstitialAd = null;
        main.findViewById(R.id.settingsids).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        settings = Robolectric.buildActivity(IntruderAlert_brimevan_intruderalert1.class, opened).setup().get();
    }

    /**
     * Preference file names are passed exactly as the code under test spells them; a different
     * spelling would read a separate, empty file.
     */
    private SharedPreferences prefs(String name) {
        return settings.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Finishes the two dialogs shown after detection is switched on. OK on the confirm dialog must
     * already store intruder=true, and activate must start the device-admin request with code 101
     * and close its dialog. Delivering the admin result is left to the caller.
     */
    private void confirmAndActivate() {
        ShadowDialog.getLatestDialog().findViewById(R.id.okbtn).performClick();
        assertTrue(prefs("prefrences").getBoolean("intruder", false));
        Dialog activation = ShadowDialog.getLatestDialog();
        activation.findViewById(R.id.activate).performClick();
        // Pops the startActivityForResult call together with its request code.
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        assertFalse(activation.isShowing());
    }

    /**
     * A cancelled device-admin result must roll detection back: the switch is unchecked and
     * intruder is stored as false.
     */
    @Test
    public void detectionOnAsksForDeviceAdmin() {
        grant(CAMERA_AND_STORAGE);
        settings.getIntruderSwitch().setChecked(true);
        confirmAndActivate();
        shadowOf(settings).receiveResult(new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN), Activity.RESULT_CANCELED, null);
        assertFalse(settings.getIntruderSwitch().isChecked());
        // The default of true would make this fail if the key were missing, so passing proves
        // false was actually written.
        assertFalse(prefs("prefrences").getBoolean("intruder", true));
    }

    /**
     * Without permissions, the switch only requests them with code 112 and writes no intruder key.
     * The granted result then resumes the same confirm-and-activate flow.
     */
    @Test
    public void detectionWaitsForCameraAndStoragePermission() {
        settings.getIntruderSwitch().setChecked(true);
        assertEquals(112, shadowOf(settings).getLastRequestedPermission().requestCode);
        assertFalse(prefs("prefrences").contains("intruder"));
        grant(CAMERA_AND_STORAGE);
        // 0 is PackageManager.PERMISSION_GRANTED, one entry for each of the three requested
        // permissions.
        settings.onRequestPermissionsResult(112, CAMERA_AND_STORAGE, new int[]{0, 0, 0});
        confirmAndActivate();
    }

    /**
     * Once admin is granted, the reopened screen shows detection on and sound and notification can
     * be enabled. Switching detection off must then clear sound, notification and sendSelfie
     * together with the intruder flag.
     */
    @Test
    public void detectionOffTurnsSelfieSoundAndNotificationOff() {
        grant(CAMERA_AND_STORAGE);
        settings.getIntruderSwitch().setChecked(true);
        confirmAndActivate();
        shadowOf(settings).receiveResult(new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN), Activity.RESULT_OK, null);
        // Rebuilding from the main screen checks that the on state was persisted, not just set on
        // the old view.
        openFromMain();
        assertTrue(settings.getIntruderSwitch().isChecked());
        settings.getVolumeSwitch().setChecked(true);
        settings.getNotificationSwitch().setChecked(true);
        // Sound and notification are stored as the strings on/off and true/false, each in its own
        // file, not as booleans.
        assertEquals("on", prefs("VOICE").getString("sound", null));
        assertEquals("true", prefs("NOTIFICATIONS").getString("notification", null));

        settings.getIntruderSwitch().setChecked(false);
        assertFalse(prefs("prefrences").getBoolean("sendSelfie", true));
        assertEquals("off", prefs("VOICE").getString("sound", null));
        assertEquals("false", prefs("NOTIFICATIONS").getString("notification", null));
        assertFalse(settings.getVolumeSwitch().isChecked());
        assertFalse(settings.getNotificationSwitch().isChecked());
        assertFalse(IntruderAlert_brimevan_intruderalert1.getSendSelfieCheckBox().isChecked());
        assertFalse(prefs("prefrences").getBoolean("intruder", true));
        // Reopening checks that the off state was persisted as well.
        openFromMain();
        assertFalse(settings.getIntruderSwitch().isChecked());
    }

    /**
     * With detection off, each toggle shows a toast and unchecks itself.
     */
    @Test
    public void soundAndNotificationNeedDetection() {
        for (CompoundButton toggle : new CompoundButton[]{settings.getVolumeSwitch(), settings.getNotificationSwitch()}) {
            toggle.setChecked(true);
            assertEquals("First activate the Intruder Detection", ShadowToast.getTextOfLatestToast());
            assertFalse(toggle.isChecked());
        }
        // Turning a switch back off from inside its own listener does not call the listener again,
        // so nothing is stored.
        assertNull(prefs("VOICE").getString("sound", null));
        assertNull(prefs("NOTIFICATIONS").getString("notification", null));
    }

    @Test
    public void filterPopupStoresTheChoiceAndShowsItsLabel() {
        // The click opens the real popup, which the test cannot reach. So an identical menu is
        // inflated and its items are passed to a new FilterMenuListener bound to this screen.
        settings.getFailuresText().performClick();
        PopupMenu popup = new PopupMenu(settings, settings.getFailuresText());
        popup.inflate(R.menu.popupmenu1);
        FilterMenuListener listener = new FilterMenuListener(settings);
        assertTrue(listener.onMenuItemClick(popup.getMenu().findItem(R.id.failandpass)));
        // The stored value and the shown label are checked separately because the listener writes
        // each on its own.
        assertEquals("Success and Failures", prefs("MySharedPref1").getString("pass", null));
        assertEquals("Success and Failures", settings.getFailuresText().getText().toString());
        listener.onMenuItemClick(popup.getMenu().findItem(R.id.fail));
        assertEquals("Failures Only", prefs("MySharedPref1").getString("pass", null));
        assertEquals("Failure Only", settings.getFailuresText().getText().toString());
    }

    /**
     * Save with no choice must leave the dialog open. After an address is typed and the alternate
     * radio is checked, save closes the dialog, writes the address to both the emails and
     * emaildemo keys, and shows it on the screen.
     */
    @Test
    public void emailDialogStoresTheChosenAddressAndStaysOpenWithoutAChoice() {
        grant(CONTACTS);
        settings.getEmailEditView().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Neither an address nor a radio button is chosen at this point.
        dialog.findViewById(R.id.saveEmail).performClick();
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.altField)).setText("owner@example.org");
        ((RadioButton) dialog.findViewById(R.id.altRadio)).setChecked(true);
        dialog.findViewById(R.id.saveEmail).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("owner@example.org", prefs("EMAIL").getString("emails", null));
        assertEquals("owner@example.org", prefs("EMAIL").getString("emaildemo", null));
        assertEquals("owner@example.org", settings.getEmailAddressView().getText().toString());
    }

    /**
     * With no active network, ticking the selfie box shows a toast, unticks the box and leaves
     * sendSelfie false.
     */
    @Test
    public void selfieWithoutNetworkIsRefused() {
        grant(CONTACTS);
        ConnectivityManager connectivity = (ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how Robolectric's connectivity shadow models having no
        // connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        CheckBox selfie = IntruderAlert_brimevan_intruderalert1.getSendSelfieCheckBox();
        selfie.setChecked(true);
        assertEquals("Check Internet Connection to enable", ShadowToast.getTextOfLatestToast());
        assertFalse(selfie.isChecked());
        assertFalse(prefs("prefrences").getBoolean("sendSelfie", false));
    }

    /**
     * The click shows the tone dialog through a fragment transaction; draining the looper commits
     * it so the fragment can be found by its tag.
     */
    private ToneSelectDialog openTones() {
        IntruderAlert_brimevan_intruderalert1.alarmToneView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ToneSelectDialog) settings.getSupportFragmentManager().findFragmentByTag("fragment_alert");
    }

    /**
     * After a dialog button is clicked, the looper is drained so dismissal and the button
     * listener's work finish before any checks run.
     */
    private static void press(ToneSelectDialog tones, int button) {
        ((AlertDialog) tones.getDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Choosing tone 1 and then tone 3 must release the first preview player and play the second.
     * The positive button releases the preview and stores the name, radio id and raw resource id.
     * Reopening and confirming keeps that tone. A picked ringtone URI checks the custom radio, and
     * cancelling after touching another radio keeps the custom flag.
     */
    @Test
    public void toneDialogPreviewsAndSelectStoresTheTone() {
        // ShadowMediaPlayer needs media info registered for each data source before a player can
        // prepare it. Here the duration is 400 ms and there is no preparation delay.
        for (int tune : new int[] {R.raw.tune2, R.raw.alarm_sound3}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.brimevan.intruderalert/" + tune),
                    new ShadowMediaPlayer.MediaInfo(400, 0));
        }
        ToneSelectDialog tones = openTones();
        tones.tuneRadio1.performClick();
        MediaPlayer first = tones.previewPlayer;
        tones.tuneRadio3.performClick();
        // END is the state a player reaches once it has been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(tones.previewPlayer.isPlaying());

        press(tones, AlertDialog.BUTTON_POSITIVE);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(tones.previewPlayer).getState());
        SharedPreferences tone = prefs("tone");
        assertEquals("Tone 3", tone.getString("nameoftone", null));
        // tone holds the checked radio button's view id, while toneId holds the raw sound
        // resource.
        assertEquals(R.id.radio3, tone.getInt("tone", 0));
        assertEquals(R.raw.alarm_sound3, tone.getInt("toneId", 0));
        assertEquals("Tone 3", IntruderAlert_brimevan_intruderalert1.alertNameView.getText().toString());

        // A second dialog confirmed with no new choice must not overwrite the stored tone.
        press(openTones(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(R.raw.alarm_sound3, tone.getInt("toneId", 0));

        tones = openTones();
        Uri picked = Uri.parse("content://media/internal/audio/media/7");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(settings, picked), new ShadowMediaPlayer.MediaInfo(400, 0));
        // Simulates the ringtone picker's reply by calling onActivityResult on the fragment
        // directly with request code 1987 and the picked URI.
        tones.onActivityResult(1987, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
        assertEquals(picked.toString(), prefs("com.brimevan.intruderalert").getString("url_for_tone", null));
        assertTrue(tones.customToneRadio.isChecked());
        assertTrue(prefs("MySharedPref").getBoolean("name", false));
        tones.tuneRadio1.performClick();
        // Cancelling after touching tone 1 must leave the custom flag set.
        press(tones, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(prefs("MySharedPref").getBoolean("name", false));
    }

    /**
     * Values stored before a reopen must appear in the tone name, filter label and email views.
     * Both the on-screen back button and the system back must start MainActivity.
     */
    @Test
    public void storedSettingsShowOnOpenAndBackGoesToMain() {
        prefs("tone").edit().putString("nameoftone", "Tone 5").commit();
        prefs("MySharedPref1").edit().putString("pass", "Success and Failures").commit();
        prefs("EMAIL").edit().putString("emails", "me@example.org").commit();
        openFromMain();
        assertEquals("Tone 5", IntruderAlert_brimevan_intruderalert1.alertNameView.getText().toString());
        assertEquals("Success and Failures", settings.getFailuresText().getText().toString());
        assertEquals("me@example.org", settings.getEmailAddressView().getText().toString());

        settings.findViewById(R.id.btnBack).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
