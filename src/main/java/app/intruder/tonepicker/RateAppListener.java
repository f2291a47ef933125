package app.intruder.tonepicker;

import android.util.Log;

import com.brimevan.intruderalert.BackPressActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs when the review info request finishes for BackPressActivity. On success it launches the
 * in-app review flow.
 */
public final class RateAppListener implements OnCompleteListener<ReviewInfo> {

    public final BackPressActivity activity;

    public RateAppListener(BackPressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        BackPressActivity host = activity;
        if (task.isSuccessful()) {
            Log.d("s0", "showRateApp: task successful");
            // The result is read only inside the success branch.
            Object result = task.getResult();
            ReviewInfo reviewInfo = (ReviewInfo) result;
            ReviewManager reviewManager = host.reviewManager;
            Task reviewFlow = reviewManager.launchReviewFlow(host, reviewInfo);
            // The shared no-op instance is reused for every flow.
            reviewFlow.addOnCompleteListener(NoOpTaskListener.instance);
        } else {
            Log.d("s0", "showRateApp: task not successful");
        }
    }
}
