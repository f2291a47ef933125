package tasks;

import android.widget.ProgressBar;

import com.brimevan.intruderalert.R;
import com.brimevan.intruderalert.Splashsevenstarsappsintruderalert;

/**
 * Runs on its own thread and fills the splash screen's progress bar from the given value to full
 * over the splash delay, setting the view on the UI thread. It stops when the splash finishes.
 */
public final class ProgressRunnable implements Runnable {
    public final Splashsevenstarsappsintruderalert activity;
    public int progress;

    public ProgressRunnable(Splashsevenstarsappsintruderalert activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        // Only read here; every change to the bar is posted to the UI thread.
        ProgressBar progressBar = activity.findViewById(R.id.simpleProgressBar);
        // Once the splash is finishing, the loop ends, at most one step later.
        while (progress < progressBar.getMax() && !activity.isFinishing()) {
            try {
                // 100 steps of 60 ms fill the bar within the six seconds the splash stays.
                Thread.sleep(60);
            } catch (InterruptedException e) {
                // An interrupt ends the filling at once.
                return;
            }
            // A fresh local for each step, which the lambda needs to capture.
            final int value = ++progress;
            activity.runOnUiThread(() -> progressBar.setProgress(value));
        }
    }
}
