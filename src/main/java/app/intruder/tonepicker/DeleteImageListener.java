/*
 * Deletes the image file at the activity's imagePath when the user confirms in a dialog. On
 * success it notifies the media scanner, reopens the image log and finishes the single-image
 * screen; the dialog is closed in every case.
 */
package app.intruder.tonepicker;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.brimevan.intruderalert.IntruderImagesActivity_brimevan_intruderalert_logs;
import com.brimevan.intruderalert.IntruderSingleImgActivity_brimevan_intruderalert;

import java.io.File;

public class DeleteImageListener implements View.OnClickListener {

    public final IntruderSingleImgActivity_brimevan_intruderalert activity;
    public final AlertDialog dialog;

    public DeleteImageListener(IntruderSingleImgActivity_brimevan_intruderalert activity,
                                AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        File imageFile = new File(activity.imagePath);
        // A missing file skips all of the work below; only the dialog is dismissed.
        if (imageFile.exists()) {
            if (imageFile.delete()) {
                // Let the media scanner drop the deleted image.
                Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                // The scan broadcast carries the file URI of the path that was just removed.
                Uri contentUri = Uri.fromFile(imageFile);
                mediaScanIntent.setData(contentUri);
                activity.sendBroadcast(mediaScanIntent);
                // The log screen opens only after a successful delete. A failed delete just logs
                // and leaves the user on this image.
                Intent intent = new Intent(activity,IntruderImagesActivity_brimevan_intruderalert_logs.class);
                activity.startActivity(intent);
                activity.finish();
                Log.e("file is deleted", "");
            } else {
                Log.e("file not deleted", "");
            }
        }
        // Runs on every path, after finish() on success, so the dialog is never left open.
        dialog.dismiss();
    }
}
