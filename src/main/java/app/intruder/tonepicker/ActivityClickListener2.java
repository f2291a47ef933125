/*
 * Routes a click to one of three actions chosen by the constructor: show the e-mail dialog once
 * the contacts permissions are granted, return to MainActivity, or close the app. The target field
 * holds the activity the chosen action works on, and onClick casts it back to the type that action
 * needs.
 */
package app.intruder.tonepicker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.brimevan.intruderalert.BackPressActivity;
import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;
import com.brimevan.intruderalert.MainActivity;

import java.util.Arrays;

public final class ActivityClickListener2 implements View.OnClickListener {
    // 0: e-mail dialog, 1: back to the main screen, 2: close the app
    public final int kind;
    public final Object target;

    /**
     * The BackPressActivity constructor always selects kind 2, so that activity can only get the
     * close action.
     */
    public ActivityClickListener2(BackPressActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public ActivityClickListener2(IntruderAlert_brimevan_intruderalert1 activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }


    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                IntruderAlert_brimevan_intruderalert1 activity = (IntruderAlert_brimevan_intruderalert1) target;
                String[] permissionsToCheck = activity.contactsPermissions;
                // The check is given a copy of the permission array, not the activity's own array.
                if (activity.hasPermissions(activity, Arrays.copyOf(permissionsToCheck, permissionsToCheck.length))) {
                    activity.showEmailDialog();
                } else {
                    // The request is asynchronous, so the dialog is not shown here; recording 3 in
                    // pendingAction marks this click as the one that asked.
                    ActivityCompat.requestPermissions(activity, activity.contactsPermissions, activity.permissionRequestCode);
                    activity.pendingAction = 3;
                }
                return;
            }
            case 1: {
                Activity activity = (IntruderAlert_brimevan_intruderalert1) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing after the start removes this screen, so pressing back from
                // MainActivity does not return to it.
                activity.finish();
                return;
            }
            default: {
                Activity activity = (BackPressActivity) target;
                // Reached for kind 2 and any other value; finishAffinity closes this activity and
                // those below it in the task with the same affinity.
                activity.finishAffinity();
                return;
            }
        }
    }
}
