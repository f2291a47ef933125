package app.intruder.tonepicker;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;

import java.util.Arrays;

/**
 * Reacts to the send-selfie checkbox. Checking it needs the contacts permissions; if they are
 * missing, a permission request is made instead. Once they are granted, a signed-in user gets
 * sendSelfie on at once, while others also need a network connection, and then the stored e-mail
 * address is loaded. Unchecking only clears sendSelfie.
 */
public final class SelfieToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final IntruderAlert_brimevan_intruderalert1 activity;
    public final SharedPreferences.Editor editor;

    public SelfieToggleListener(IntruderAlert_brimevan_intruderalert1 activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean shouldContinue = true;
        // Read before anything changes; it decides whether the network step is needed.
        boolean signedIn = activity.getPrefs().getBoolean("signin", false);
        // Set on every change, so any permission result that follows is linked to this toggle.
        activity.pendingAction = 4;
        String[] permissionsToCheck = activity.contactsPermissions;
        // Permissions are checked only when the box is being checked, so unchecking never triggers
        // a request.
        if (isChecked && !activity.hasPermissions(activity, Arrays.copyOf(permissionsToCheck, permissionsToCheck.length))) {
            shouldContinue = false;
        }
        if (shouldContinue) {
            if (isChecked) {
                // Network state is read here but only used on the not-signed-in path.
                boolean result = activity.isNetworkAvailable(activity.getApplicationContext());
                if (!signedIn) {
                    if (result) {
                        editor.putString("checkon", "on");
                        editor.apply();
                        editor.putBoolean("sendSelfie", true);
                        editor.apply();
                        // The stored address is read with an empty-string default, so email is
                        // never null here.
                        activity.email = String.valueOf(activity.getEmailPrefs().getString("emaildemo", ""));
                        if ("".equals(activity.getEmailAddressView().getText())) {
                            activity.showEmailDialog();
                        }
                        activity.getEmailEditView().setText("Edit");
                    } else {
                        // Without a connection the signed-in flag is stored as false and the box
                        // is turned back off.
                        editor.putBoolean("signin", false);
                        editor.apply();
                        // Unchecking here does not call this listener again while it is still
                        // reporting this change, so sendSelfie is left as it was.
                        IntruderAlert_brimevan_intruderalert1.getSendSelfieCheckBox().setChecked(false);
                        Toast.makeText(activity, "Check Internet Connection to enable", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A signed-in user skips both the network check and the e-mail setup.
                    editor.putBoolean("sendSelfie", true);
                    editor.apply();
                }
            } else {
                editor.putBoolean("sendSelfie", false);
                editor.apply();
            }
        } else {
            // The permissions are requested, and nothing is saved until a later change.
            ActivityCompat.requestPermissions(activity, activity.contactsPermissions, activity.permissionRequestCode);
            activity.pendingAction = 4;
        }

    }

}
