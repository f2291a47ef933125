/*
 * Confirms a delete from the image dialog. It removes the file, asks the media scanner to update
 * its record, restarts the intruder images screen so the grid is rebuilt, and finally closes the
 * dialog.
 */
package app.intruder.tonepicker;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.brimevan.intruderalert.IntruderImagesActivity_brimevan_intruderalert_logs;

import java.io.File;

public class DeleteImageListener2 implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    public final String imagePath;

    public final AlertDialog dialog;

    public DeleteImageListener2(ImageGridAdapter adapter, String imagePath, AlertDialog dialog) {
        this.adapter = adapter;
        this.imagePath = imagePath;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        File file = new File(imagePath);

        // A file that is already gone is not treated as an error; the dialog just closes.
        if (file.exists()) {
            if (file.delete()) {
                // A scan of the removed path lets the media store drop its entry, so the image
                // query stops returning it.
                adapter.mediaScanning(file);

                Intent intent = new Intent(adapter.activity, IntruderImagesActivity_brimevan_intruderalert_logs.class);
                adapter.activity.startActivity(intent);
                adapter.activity.finish();

                Log.e("file is deleted", "");
            } else {
                Log.e("file not deleted", "");
            }
        }

        // Runs on every path, including a failed delete, so the dialog never stays open.
        dialog.dismiss();
    }
}
