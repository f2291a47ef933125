/*
 * Handles a click for a BackPressActivity. Mode 0 goes back to MainActivity. Any other mode opens
 * the intruder image log, but only when the activity's permissions are already granted; otherwise
 * it asks for them and stays on the current screen.
 */
package app.intruder.tonepicker;

import android.content.Intent;
import android.view.View;

import com.brimevan.intruderalert.BackPressActivity;
import com.brimevan.intruderalert.IntruderImagesActivity_brimevan_intruderalert_logs;
import com.brimevan.intruderalert.MainActivity;

import java.util.Arrays;

import androidx.core.app.ActivityCompat;

public final class BackPressClickListener implements View.OnClickListener {

    public final BackPressActivity host;
    public final int mode;

    public BackPressClickListener(BackPressActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BackPressActivity activity = host;
                activity.setIntent(new Intent(activity, MainActivity.class));
                activity.startActivity(activity.getIntent());
                activity.finish();
                return;
            }
            default: {
                BackPressActivity activity = host;
                String[] permissions = activity.permissions;
                // hasPermissions receives a copy of the permissions array, so it cannot alter
                // activity.permissions.
                if (!activity.hasPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
                    ActivityCompat.requestPermissions(activity, activity.permissions, activity.permissionRequestCode);
                    // Records 1 in pendingAction after the request is sent. No screen change
                    // happens on this click.
                    activity.pendingAction = 1;
                    return;
                }
                // As in mode 0, the intent is set on the activity and then launched before this
                // screen finishes.
                activity.setIntent(new Intent(activity, IntruderImagesActivity_brimevan_intruderalert_logs.class));
                activity.startActivity(activity.getIntent());
                activity.finish();
                return;
            }
        }
    }
}
