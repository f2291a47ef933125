/*
 * Turns taps on a grid image into a double-tap gesture: a tap within 200 ms of the previous one
 * opens the image full screen, passing its path as the "image" extra, and closes the grid screen.
 */
package app.intruder.tonepicker;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.brimevan.intruderalert.IntruderSingleImgActivity_brimevan_intruderalert;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime = 0L;

    @Override
    public void onClick(View v) {
        // A second tap within 200 ms opens the image
        if (SystemClock.elapsedRealtime() - lastClickTime < 200) {
            // Subclasses must be ImageClickListener, because this cast supplies the adapter and
            // the path.
            ImageClickListener listener = (ImageClickListener) this;
            Intent intent = new Intent(listener.adapter.activity, IntruderSingleImgActivity_brimevan_intruderalert.class);
            intent.putExtra("image", listener.imagePath);
            listener.adapter.activity.startActivity(intent);
            listener.adapter.activity.finish();
        }
        // Updated on every tap, so the very first tap is measured against 0 and can never open
        // anything.
        lastClickTime = SystemClock.elapsedRealtime();
    }
}
