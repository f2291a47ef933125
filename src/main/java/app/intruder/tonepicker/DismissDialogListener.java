/*
 * Closes the stored dialog when the view is tapped.
 */
package app.intruder.tonepicker;

import android.app.AlertDialog;
import android.view.View;

import com.brimevan.intruderalert.IntruderSingleImgActivity_brimevan_intruderalert;

public class DismissDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;

    /**
     * Takes the same arguments as DeleteImageListener, but only the dialog is kept.
     */
    public DismissDialogListener(IntruderSingleImgActivity_brimevan_intruderalert activity,
                                AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
