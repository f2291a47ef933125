package app.intruder.tonepicker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brimevan.intruderalert.Ratingandfeedback_brimevan_intruderalert;

/**
 * Sends the user somewhere based on the current star rating on the feedback screen: an e-mail
 * draft for low ratings, the store listing for high ones.
 */
public class FeedbackClickListener implements View.OnClickListener {
    public final Ratingandfeedback_brimevan_intruderalert feedbackActivity;

    public FeedbackClickListener(Ratingandfeedback_brimevan_intruderalert activity) {
        this.feedbackActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Low ratings go to e-mail feedback, higher ones to the store listing
        if (feedbackActivity.ratingBar.getRating() <= 3){
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@app.example"});
            // The subject and the body both include the rating value.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Phone Intruder Alert Feedback Rating : "+ feedbackActivity.ratingBar.getRating());
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi Developer, \n \n I just rate your app Phone Intruder Alert : "+ feedbackActivity.ratingBar.getRating());
            // The message/rfc822 type limits the chooser to apps that handle e-mail.
            emailIntent.setType("message/rfc822");
            feedbackActivity.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
        }else{
            // The store app is tried first; the web listing is the fallback.
            Uri uri = Uri.parse("market://details?id=com.brimevan.intruderalert");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store screen out of the back stack, and MULTIPLE_TASK with
            // NEW_DOCUMENT opens it in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                feedbackActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                feedbackActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.brimevan.intruderalert")));
            }
        }
    }
}
