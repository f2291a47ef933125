package app.intruder.tonepicker;

import android.app.Dialog;
import android.view.View;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;

/**
 * Closes the e-mail dialog and, if the address field was left empty, turns the selfie option back
 * off in both preferences and the checkbox.
 */
public final class DismissDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final IntruderAlert_brimevan_intruderalert1 activity;

    public DismissDialogListener2(Dialog dialog, IntruderAlert_brimevan_intruderalert1 activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before the check, so it closes whether or not an address was
        // entered.
        dialog.dismiss();
        // No address entered: switch the selfie option back off
        if (activity.getEmailAddressView().getText().toString().isEmpty()) {
            // Stores "off" under "checkon" so the saved state matches the unchecked box set just
            // below.
            activity.getEditor().putString("checkon", "off");
            activity.getEditor().apply();
            IntruderAlert_brimevan_intruderalert1.getSendSelfieCheckBox().setChecked(false);
        }
    }
}
