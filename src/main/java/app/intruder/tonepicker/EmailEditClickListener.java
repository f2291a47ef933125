/*
 * Saves the address typed into the email edit dialog and shows it on the app screen. Which text
 * field is used depends on which of the two radio buttons is checked. The fields are the views and
 * the dialog handed in at construction. If neither option is checked, a notice is shown and the
 * dialog stays open.
 */
package app.intruder.tonepicker;

import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;
import com.brimevan.intruderalert.R;

public final class EmailEditClickListener implements View.OnClickListener {
    public final IntruderAlert_brimevan_intruderalert1 app;
    public final RadioButton emailRadio;
    public final EditText emailField;
    public final Dialog dialog;
    public final RadioButton altRadio;
    public final EditText altField;

    public EmailEditClickListener(IntruderAlert_brimevan_intruderalert1 app, RadioButton emailRadio, EditText emailField, Dialog dialog, RadioButton altRadio, EditText altField) {
        this.app = app;
        this.emailRadio = emailRadio;
        this.emailField = emailField;
        this.dialog = dialog;
        this.altRadio = altRadio;
        this.altField = altField;
    }

    @Override
    public void onClick(View v) {
        // The button label goes back to "Edit" before any branch runs, so it is reset even when
        // nothing is saved.
        app.getEmailEditView().setText("Edit");
        if (emailRadio.isChecked()) {
            // The first option only overwrites "emails" and keeps the other keys in the email
            // preferences.
            app.getEmailEditor().putString("emails", emailField.getText().toString());
            app.getEmailEditor().apply();
            app.getEmailAddressView().setText(emailField.getText());
        } else if (altRadio.isChecked()) {
            app.email = altField.getText().toString();
            // SharedPreferences applies clear() before the puts in the same batch, so after this
            // apply only "emails" is left. The next apply then adds "emaildemo", which holds the
            // same value.
            app.getEmailEditor().clear();
            app.getEmailEditor().putString("emails", app.email);
            app.getEmailEditor().apply();
            app.getEmailEditor().putString("emaildemo", app.email);
            app.getEmailEditor().apply();
            app.getEmailAddressView().setText(app.email);
            // An empty alternate address also turns the "checkon" setting off and unchecks the
            // send-selfie box.
            if ("".equals(app.email)) {
                app.getEditor().putString("checkon", "off");
                app.getEditor().apply();
                IntruderAlert_brimevan_intruderalert1.getSendSelfieCheckBox().setChecked(false);
            }
        } else {
            if (!emailRadio.isChecked() && !altRadio.isChecked()) {
                // The notice uses the app as its context, and the shared dismiss listener closes
                // it.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(app);
                alertDialog.setTitle(app.getString(R.string.title_setting_intruderalert)).setIcon(R.mipmap.app_icon).setMessage
                        (Html.fromHtml(app.getString(R.string.title_setting_intruderalert))).setPositiveButton(app.getString
                        (R.string.btn_ok_intruderalert), DismissClickListener.INSTANCE).show();
            }
            // Neither option chosen: the edit dialog stays open.
            return;
        }
        // The dialog is only reached here after one of the two saves.
        dialog.dismiss();
    }
}
