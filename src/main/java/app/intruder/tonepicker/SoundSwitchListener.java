/*
 * Saves the sound choice as "on" or "off" under the "sound" preference key whenever a switch is
 * toggled. It refuses to turn sound on while the intruder detection switch is off.
 */
package app.intruder.tonepicker;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;

public final class SoundSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final IntruderAlert_brimevan_intruderalert1 activity;

    public SoundSwitchListener(IntruderAlert_brimevan_intruderalert1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Sound can only be enabled while intruder detection is active.
            if (!activity.getIntruderSwitch().isChecked()) {
                Toast.makeText(activity, "First activate the Intruder Detection", Toast.LENGTH_SHORT).show();
                // If this listener is attached to the volume switch, unchecking it calls
                // onCheckedChanged again with false, which stores "off".
                activity.getVolumeSwitch().setChecked(false);
                return;
            }
            // clear() drops every other key in the store when applied, leaving "sound" as the only
            // entry.
            activity.getVoiceEditor().clear();
            activity.getVoiceEditor().putString("sound", "on");

        } else {
            activity.getVoiceEditor().clear();
            activity.getVoiceEditor().putString("sound", "off");

        }

        // One apply covers both branches. The early return above writes nothing.
        activity.getVoiceEditor().apply();
    }
}
