/*
 * Routes a click to one of three actions chosen by mode. Mode 0 opens the rating-and-feedback
 * screen, mode 1 returns to MainActivity, and any other mode shows a popup filter menu. The target
 * is kept as Object and cast inside onClick, so the mode must agree with the kind of activity
 * supplied.
 */
package app.intruder.tonepicker;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.brimevan.intruderalert.BackPressActivity;
import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;
import com.brimevan.intruderalert.MainActivity;
import com.brimevan.intruderalert.R;
import com.brimevan.intruderalert.Ratingandfeedback_brimevan_intruderalert;

public final class ActivityClickListener implements View.OnClickListener {

    public final Object target;
    public final int mode;

    /**
     * Only modes 0 and 1 fit this constructor. Any other value reaches the default branch, whose
     * cast to IntruderAlert_brimevan_intruderalert1 would fail on a BackPressActivity.
     */
    public ActivityClickListener(BackPressActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public ActivityClickListener(IntruderAlert_brimevan_intruderalert1 target) {
        this.mode = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BackPressActivity activity = (BackPressActivity) target;
                activity.startActivity(new Intent(activity, Ratingandfeedback_brimevan_intruderalert.class));
                // Finishing after starting the next screen removes this one from the back stack,
                // so Back does not return here.
                activity.finish();
                return;
            }
            case 1: {
                BackPressActivity activity = (BackPressActivity) target;
                // The new intent replaces the activity's own intent before it is launched, so
                // getIntent on the next line returns that intent.
                activity.setIntent(new Intent(activity, MainActivity.class));
                activity.startActivity(activity.getIntent());
                activity.finish();
                return;
            }
            default: {
                IntruderAlert_brimevan_intruderalert1 alert = (IntruderAlert_brimevan_intruderalert1) target;
                // The popup is anchored to the clicked view, and its menu choices go to a
                // FilterMenuListener for the same activity.
                PopupMenu popup = new PopupMenu(alert, view);
                popup.getMenuInflater().inflate(R.menu.popupmenu1, popup.getMenu());
                popup.setOnMenuItemClickListener(new FilterMenuListener(alert));
                popup.show();
                return;
            }
        }
    }
}
