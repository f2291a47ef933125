package app.intruder.tonepicker;

import com.brimevan.intruderalert.BackPressActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener that ignores the outcome; use the shared instance instead of creating new
 * ones.
 */
public final class NoOpTaskListener implements OnCompleteListener {

    // Nothing is done once the review flow has finished.
    @Override
    public final void onComplete(Task task) {
        int i = BackPressActivity.unusedFlag;
    }

    public static final NoOpTaskListener instance = new NoOpTaskListener();
}
