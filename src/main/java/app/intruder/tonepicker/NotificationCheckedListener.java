/*
 * Keeps the notification switch tied to the intruder detection switch. Turning it on while
 * detection is on stores notification "true", and turning it off stores "false". Turning it on
 * while detection is off shows a hint and forces the switch back off. Each write first clears the
 * editor, so applying it removes every other key in that preferences file too.
 */
package app.intruder.tonepicker;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;

public final class NotificationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final IntruderAlert_brimevan_intruderalert1 activity;

    public NotificationCheckedListener(IntruderAlert_brimevan_intruderalert1 activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            if (activity.getIntruderSwitch().isChecked()) {
                activity.getNotificationEditor().clear();
                activity.getNotificationEditor().putString("notification", "true");
                activity.getNotificationEditor().apply();
                return;
            } else {
                // The switch is then forced off. It is still reporting this change, so this
                // listener is not called again and "notification" is left as it was.
                Toast.makeText(activity, "First activate the Intruder Detection", Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.getNotificationEditor().clear();
            activity.getNotificationEditor().putString("notification", "false");
            activity.getNotificationEditor().apply();
        }

        // Reached when the switch is turned off, where it is already off, and when turning it on
        // is refused.
        activity.getNotificationSwitch().setChecked(false);

    }
}
