/*
 * Works like RateAppListener but for the single-image screen. A successful review-info task
 * launches the review flow through that activity's reviewManager, with its end handled by
 * SingleImgNoOpListener. A failed task is only logged under the "IntrudersImages" tag.
 */
package app.intruder.tonepicker;

import android.util.Log;

import com.brimevan.intruderalert.IntruderSingleImgActivity_brimevan_intruderalert;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RateAppSingleImgListener implements OnCompleteListener<ReviewInfo> {
    public final IntruderSingleImgActivity_brimevan_intruderalert activity;

    public RateAppSingleImgListener(IntruderSingleImgActivity_brimevan_intruderalert activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("IntrudersImages", "showRateApp: task successful");
            // The cast happens only on success, when getResult holds the ReviewInfo.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            activity.reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(SingleImgNoOpListener.instance);
        } else {
            Log.d("IntrudersImages", "showRateApp: task not successful");
        }
    }
}
