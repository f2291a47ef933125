package app.intruder.tonepicker;

import android.app.Dialog;
import android.view.View;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;

/**
 * Turns the intruder alert on from a dialog button: it shows the follow-up alert dialog, saves the
 * "intruder" flag as true and then closes this dialog.
 */
public final class EnableIntruderListener implements View.OnClickListener {
    public final IntruderAlert_brimevan_intruderalert1 activity;
    public final Dialog dialog;

    public EnableIntruderListener(IntruderAlert_brimevan_intruderalert1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The activity's savedState is passed straight through to the next dialog.
        activity.showUnAlertDialog(activity.savedState);
        activity.getEditor().putBoolean("intruder", true);
        activity.getEditor().apply();
        dialog.dismiss();
    }

}
