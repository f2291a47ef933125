/*
 * Handles each failed screen unlock reported by the device admin framework. onPasswordFailed
 * counts the failure twice (the static wrongAttempts, which starts over with the process, and
 * "attempts_no" in the default preferences), inserts a "Failure" row into IntruderDetail, then
 * takes a front-camera picture and starts the looping tone when their stored flags allow it. The
 * picture arrives through CameraPictureCallback, which gets this receiver; saveBitmap reads the
 * receiver's context field, set at the start of onPasswordFailed. The static player is shared with
 * the code that stops the tone.
 */
package com.brimevan.intruderalert;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.intruder.tonepicker.CameraPictureCallback;
import app.intruder.tonepicker.IntruderDbHelper;
import app.intruder.tonepicker.PrefsHelper;

/**
 * The device admin receiver: each failed unlock is counted and logged, and while detection is on
 * a front-camera picture is taken; while the sound is on the chosen tone plays until the phone is
 * unlocked (UserPresentReceiver stops it).
 */
public class PasswordReceiver_brimevan_intruderalert extends DeviceAdminReceiver {
    public static int wrongAttempts = 0;
    /**
     * Non-null while a tone plays; onPasswordFailed checks it so repeated failures do not start a
     * second player.
     */
    public static MediaPlayer player;
    public Context context;

    @Override
    public void onPasswordFailed(Context context, Intent intent) {
        // Stored for saveBitmap, which sends its scan broadcast through this context.
        this.context = context;
        wrongAttempts++;
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(context);
        // Read, add one, write back: a missing value counts as 0, so the first failure stores 1.
        defaults.edit().putInt("attempts_no", defaults.getInt("attempts_no", 0) + 1).apply();

        SimpleDateFormat df = new SimpleDateFormat("h:mm:ss a , EE MMM dd , yyyy");
        Date date = Calendar.getInstance().getTime();
        IntruderDbHelper databaseHelper = new IntruderDbHelper(context);
        databaseHelper.getWritableDatabase().execSQL(
                "INSERT INTO IntruderDetail(Names,Times,Designation,images)VALUES(?,?,?,?)",
                new Object[]{"Unlock attempt", df.format(date), "Failure", String.valueOf(R.drawable.unlock)});
        databaseHelper.close();

        // The detection flag is written by the settings screen, including after the device admin
        // answer.
        if (context.getSharedPreferences("prefrences", Context.MODE_PRIVATE).getBoolean("intruder", false)) {
            takePicture();
        }
        String sound = context.getSharedPreferences(IntruderAlert_brimevan_intruderalert1.SOUND_PREFS, Context.MODE_PRIVATE)
                .getString("sound", "off");
        // Sound must be exactly "on", and no player may exist yet.
        if (sound.equals("on") && player == null) {
            playTone(context);
        }
    }

    /** Takes a picture with the front camera; CameraPictureCallback saves it. */
    private void takePicture() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Only the first front-facing camera is used; on a device with none, no picture is taken.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    Camera camera = Camera.open(id);
                    // A preview target is set and the preview started because the Camera API takes
                    // pictures only while a preview runs.
                    camera.setPreviewTexture(new SurfaceTexture(0));
                    camera.startPreview();
                    camera.takePicture(null, null, new CameraPictureCallback(this));
                } catch (IOException | RuntimeException e) {
                    Log.e("PasswordReceiver", "front camera unavailable", e);
                }
                // Stops after the first front camera, whether the picture started or not.
                return;
            }
        }
    }

    /** Plays the custom tone when one was chosen last, else the chosen bundled tone, in a loop. */
    private static void playTone(Context context) {
        String customTone = PrefsHelper.getStringPref(context, "url_for_tone");
        // True in "MySharedPref" under "name" means the custom tone was chosen last.
        boolean custom = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getBoolean("name", false);
        int toneId = context.getSharedPreferences("tone", Context.MODE_PRIVATE).getInt("toneId", 0);
        if (custom && customTone != null) {
            player = MediaPlayer.create(context, Uri.parse(customTone));
        } else {
            // A toneId of 0 means no bundled tone was chosen, so tune2 plays.
            player = MediaPlayer.create(context, toneId != 0 ? toneId : R.raw.tune2);
        }
        // MediaPlayer.create returns null when the tone cannot be loaded; player then stays null
        // and the next failure tries again.
        if (player != null) {
            player.setLooping(true);
            player.start();
        }
    }

    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Filtered rotation; at 90 degrees width and height swap, so 640x480 becomes 480x640.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /** Writes the bitmap as a JPEG into the folder, creating it, and asks the media scanner for it. */
    public static void saveBitmap(PasswordReceiver_brimevan_intruderalert receiver, Bitmap bitmap, String dir) {
        File folder = new File(dir);
        folder.mkdirs();
        // The millisecond timestamp keeps names distinct except for two pictures saved in the same
        // millisecond.
        File file = new File(folder, "Intruder_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e("PasswordReceiver", "picture not saved", e);
            // Returns before the scan so the media scanner is not asked about a file that failed
            // to write.
            return;
        }
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(Uri.fromFile(file));
        receiver.context.sendBroadcast(scanIntent);
    }
}
