package app.intruder.tonepicker;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;
import com.brimevan.intruderalert.IntruderImagesActivity_brimevan_intruderalert_logs;
import com.brimevan.intruderalert.MainActivity;

import java.util.Arrays;

/**
 * Handles three click actions, with kind fixed by which constructor is used: open a non-cancelable
 * ring-tone picker, open the intruder logs once permissions are granted, or dismiss an
 * AlertDialog. The target is cast back to the type that branch needs.
 */
public final class DialogClickListener implements View.OnClickListener {
    // 0: ring tone dialog, 1: open the intruder logs, 2: dismiss the dialog
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch ( this.kind ) {
            case 0:
                IntruderAlert_brimevan_intruderalert1 activity = (IntruderAlert_brimevan_intruderalert1) target;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Bundle bundle = new Bundle();
                ToneSelectDialog toneDialog = new ToneSelectDialog();
                toneDialog.setArguments(bundle);
                bundle.putString("title", "Alarm Ring Tones");
                // With cancelable off, back or an outside tap cannot close the picker, so it
                // closes only through its own controls.
                toneDialog.setCancelable(false);
                // Shown through the support fragment manager under the tag "fragment_alert".
                toneDialog.show(supportFragmentManager, "fragment_alert");
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) target;
                Intent intent = new Intent(mainActivity, IntruderImagesActivity_brimevan_intruderalert_logs.class);
                String[] permissions = mainActivity.permissions;
                // Permissions are checked on a copy of MainActivity's array; if all are granted,
                // the logs open and MainActivity finishes, so back does not return to it.
                if (mainActivity.hasPermissions(mainActivity, Arrays.copyOf(permissions, permissions.length))) {
                    mainActivity.startActivity(intent);
                    mainActivity.finish();
                    return;
                }
                // Otherwise the permissions are requested and pendingAction is set to 1, marking
                // this click as the one that asked; the logs are not opened in this call.
                ActivityCompat.requestPermissions(mainActivity, mainActivity.permissions, mainActivity.permissionRequestCode);
                mainActivity.pendingAction = 1;
                return;
            default:
                AlertDialog alertDialog = (AlertDialog) target;
                alertDialog.dismiss();
                return;
        }
    }

    /**
     * Each constructor fixes kind by its parameter type: activity 0, MainActivity 1, AlertDialog
     * 2.
     */
    public DialogClickListener(IntruderAlert_brimevan_intruderalert1 activity) {
        this.kind = 0;
        this.target = activity;
    }

    public DialogClickListener(MainActivity mainActivity) {
        this.kind = 1;
        this.target = mainActivity;
    }

    public DialogClickListener(AlertDialog dialog) {
        this.kind = 2;
        this.target = dialog;
    }
}
