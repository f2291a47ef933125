/*
 * Receives the result of a review-info request. On success it starts the in-app review flow
 * through the activity's reviewManager; on failure it only logs.
 */
package app.intruder.tonepicker;

import android.util.Log;

import com.brimevan.intruderalert.BackPressActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RateAppListener implements OnCompleteListener<ReviewInfo> {

    public final BackPressActivity activity;

    public RateAppListener(BackPressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("s0", "showRateApp: task successful");
            // getResult is read only after isSuccessful has returned true.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task reviewFlow = activity.reviewManager.launchReviewFlow(activity, reviewInfo);
            // The outcome of the review flow is passed to the shared NoOpTaskListener instance.
            reviewFlow.addOnCompleteListener(NoOpTaskListener.instance);
        } else {
            Log.d("s0", "showRateApp: task not successful");
        }
    }
}
