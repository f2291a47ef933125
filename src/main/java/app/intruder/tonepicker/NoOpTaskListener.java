package app.intruder.tonepicker;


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
    }

    public static final NoOpTaskListener instance = new NoOpTaskListener();
}
