package app.intruder.tonepicker;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;
import com.brimevan.intruderalert.R;

/**
 * Stores the chosen log filter under the "pass" preference key and shows a matching label in the
 * activity's failures text view.
 */
public final class FilterMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final IntruderAlert_brimevan_intruderalert1 activity;

    public FilterMenuListener(IntruderAlert_brimevan_intruderalert1 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        TextView failuresText;
        String label;
        switch (itemId) {
            case R.id.fail:
                // Editor.clear removes every existing key in that store when apply runs. If the
                // three calls reach one editor, "pass" is afterwards the store's only entry.
                activity.getFailEditor().clear();
                activity.getFailEditor().putString("pass", "Failures Only");
                activity.getFailEditor().apply();
                failuresText = activity.getFailuresText();
                label = "Failure Only";
                break;
            case R.id.failandpass:
                activity.getFailEditor().clear();
                activity.getFailEditor().putString("pass", "Success and Failures");
                activity.getFailEditor().apply();
                failuresText = activity.getFailuresText();
                label = "Success and Failures";
                break;
            default:
                return onMenuItemClick(item);
        }
        // Shared by both cases. Returning true marks the menu click as handled.
        failuresText.setText(label);
        return true;
    }
}
