package app.intruder.tonepicker;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener for the review flow that ignores the outcome; one shared instance is enough.
 */
public final class SingleImgNoOpListener implements OnCompleteListener {

    // Nothing is done once the review flow has finished.
    @Override
    public final void onComplete(Task task) {
    }

    public static final SingleImgNoOpListener instance = new SingleImgNoOpListener();
}
