package app.intruder.tonepicker;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;

/**
 * Keeps the "notification" preference in step with the switch. It can be turned on only while the
 * intruder switch is on.
 */
public final class NotificationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final IntruderAlert_brimevan_intruderalert1 activity;

    public NotificationCheckedListener(IntruderAlert_brimevan_intruderalert1 intruderAlert_brimevan_intruderalert1) {
        this.activity = intruderAlert_brimevan_intruderalert1;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        IntruderAlert_brimevan_intruderalert1 intruderAlert_brimevan_intruderalert1 = this.activity;

        if (z) {
            if (intruderAlert_brimevan_intruderalert1.getIntruderSwitch().isChecked()) {
                intruderAlert_brimevan_intruderalert1.getNotificationEditor().clear();
                intruderAlert_brimevan_intruderalert1.getNotificationEditor().putString("notification", "true");
                intruderAlert_brimevan_intruderalert1.getNotificationEditor().apply();
                // Returning keeps the switch on. Every other path falls through and forces it off.
                return;
            } else {
                // The switch is then forced off, which calls this listener again with z false and
                // stores "false".
                Toast.makeText(intruderAlert_brimevan_intruderalert1, "First activate the Intruder Detection", Toast.LENGTH_SHORT).show();
            }
        } else {
            intruderAlert_brimevan_intruderalert1.getNotificationEditor().clear();
            intruderAlert_brimevan_intruderalert1.getNotificationEditor().putString("notification", "false");
            intruderAlert_brimevan_intruderalert1.getNotificationEditor().apply();
        }

        intruderAlert_brimevan_intruderalert1.getNotificationSwitch().setChecked(false);

    }
}
