/*
 * Handles a captured camera frame by decoding the compressed image bytes, turning the picture 270
 * degrees, and handing it to the receiver's save routine for the /sdcard/Intruders folder; it then
 * releases the camera. If the NOTIFICATIONS preference holds the string "true", it also posts a
 * notification that opens the intruder images screen. The receiver's context supplies both the
 * preferences and the system services, so that context must be set before a picture arrives.
 */
package app.intruder.tonepicker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.brimevan.intruderalert.IntruderImagesActivity_brimevan_intruderalert_logs;
import com.brimevan.intruderalert.PasswordReceiver_brimevan_intruderalert;
import com.brimevan.intruderalert.R;

public class CameraPictureCallback implements Camera.PictureCallback {
    /**
     * Source of the context, and the owner of the static rotate and save helpers used below.
     */
    public final PasswordReceiver_brimevan_intruderalert receiver;

    public CameraPictureCallback(PasswordReceiver_brimevan_intruderalert passwordReceiver) {
        this.receiver = passwordReceiver;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        Bitmap rotatedBitmap = PasswordReceiver_brimevan_intruderalert.rotateBitmap(
                BitmapFactory.decodeByteArray(data, 0, data.length), 270.0f);
        PasswordReceiver_brimevan_intruderalert.saveBitmap(receiver, rotatedBitmap, "/sdcard/Intruders");
        // Released straight after saving, so this callback is the last use of this Camera object
        // and any later capture needs a freshly opened camera.
        camera.release();

        // Only the exact string "true" turns notifications on; a missing key reads as "false".
        String notification = receiver.context.getSharedPreferences("NOTIFICATIONS", Context.MODE_PRIVATE).getString("notification", "false");
        if (notification.equals("true")) {
            Context context = receiver.context;

            Intent intent = new Intent(context, IntruderImagesActivity_brimevan_intruderalert_logs.class);
            // NEW_TASK lets the screen start from a context that is not an activity, such as the
            // receiver's.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Request code 0 with FLAG_UPDATE_CURRENT makes repeated alerts reuse one pending
            // intent and update it, instead of creating new ones.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
            builder.setSmallIcon(R.mipmap.app_icon);
            builder.setContentTitle("Intruder Detection alert");
            builder.setContentText("Tap here to see who tried to unlock your phone. ");
            builder.setAutoCancel(true);
            // A when value of 0 sets the shown timestamp to the epoch, not to the capture time.
            builder.setWhen(0);
            builder.setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // From API 26 a notification needs a channel, so the builder is moved from "default"
            // to channel "10001", which is created before posting; creating an existing channel
            // again is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("10001", "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_LOW);
                channel.enableVibration(true);
                // Sound is cleared, and IMPORTANCE_LOW makes no noise anyway, so on these versions
                // the channel only carries the vibration settings.
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
                builder.setChannelId("10001");
                notificationManager.createNotificationChannel(channel);
            }
            // The fixed id 10 makes each new alert replace the previous one rather than stack up.
            notificationManager.notify(10, builder.build());
        }
    }
}
