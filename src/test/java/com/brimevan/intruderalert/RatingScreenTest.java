/*
 * A Robolectric test of the rating screen. Setting the RatingBar updates both the label text and
 * the emoji background. Submit branches on the current rating: at 2 stars it opens a share chooser
 * around an ACTION_SEND intent, and at 5 stars it opens the app's store page through a market URI.
 * Back returns to MainActivity.
 */
package com.brimevan.intruderalert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatingScreenTest {
    @Test
    public void starsSetEmojiAndLabelAndSubmitPicksFeedbackOrStore() {
        Ratingandfeedback_brimevan_intruderalert rating =
                Robolectric.buildActivity(Ratingandfeedback_brimevan_intruderalert.class).setup().get();
        RatingBar bar = rating.findViewById(R.id.ratingBar);
        TextView label = rating.findViewById(R.id.starValue);

        bar.setRating(1);
        assertEquals("Terrible", label.getText().toString());
        // getCreatedFromResId reports which drawable resource the background came from, so the
        // emoji is checked by resource id rather than by pixels.
        assertEquals(R.drawable.terribleemoji, shadowOf(rating.emojiView.getBackground()).getCreatedFromResId());
        bar.setRating(5);
        assertEquals("Great", label.getText().toString());
        assertEquals(R.drawable.great, shadowOf(rating.emojiView.getBackground()).getCreatedFromResId());

        // A rating of 2 makes submit take the feedback branch.
        bar.setRating(2);
        rating.findViewById(R.id.submit).performClick();
        Intent chooser = shadowOf(rating).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent in EXTRA_INTENT, so it is unwrapped to check the
        // send action.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // At 5 stars the same submit button takes the store branch instead.
        bar.setRating(5);
        rating.findViewById(R.id.submit).performClick();
        Intent store = shadowOf(rating).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.brimevan.intruderalert", store.getDataString());

        rating.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(rating).getNextStartedActivity().getComponent().getClassName());
    }
}
