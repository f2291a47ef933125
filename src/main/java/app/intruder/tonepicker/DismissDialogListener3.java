/*
 * Closes the delete confirmation dialog when its No button is tapped, leaving the file untouched.
 */
package app.intruder.tonepicker;

import android.app.AlertDialog;
import android.view.View;

public class DismissDialogListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener3(ImageGridAdapter adapter, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
