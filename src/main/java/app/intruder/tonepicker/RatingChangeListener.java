package app.intruder.tonepicker;

import android.widget.RatingBar;
import android.widget.TextView;

import com.brimevan.intruderalert.R;
import com.brimevan.intruderalert.Ratingandfeedback_brimevan_intruderalert;

/**
 * Updates the emoji image and label on the rating screen each time the star rating changes,
 * picking the first bracket whose upper bound is not below the rating.
 */
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Ratingandfeedback_brimevan_intruderalert ratingActivity;

    public RatingChangeListener(Ratingandfeedback_brimevan_intruderalert activity) {
        this.ratingActivity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Each bound includes its own value, so 1.0 shows Terrible and 2.5 falls through to the Ok
        // bracket.
        if (ratingBar.getRating() <= 1){
            ratingActivity.emojiView.setBackgroundResource(R.drawable.terribleemoji);
            ratingActivity.starValue.setText("Terrible");
        } else if (ratingBar.getRating() <= 2){
            ratingActivity.emojiView.setBackgroundResource(R.drawable.bad);
            ratingActivity.starValue.setText("Bad");
        } else if (ratingBar.getRating() <= 3){
            ratingActivity.emojiView.setBackgroundResource(R.drawable.oky);
            ratingActivity.starValue.setText("Ok");
        } else if (ratingBar.getRating() <= 4){
            ratingActivity.emojiView.setBackgroundResource(R.drawable.good);
            ratingActivity.starValue.setText("Good");
        } else if (ratingBar.getRating() <= 5){
            ratingActivity.emojiView.setBackgroundResource(R.drawable.great);
            ratingActivity.starValue.setText("Great");
        }
    }
}
