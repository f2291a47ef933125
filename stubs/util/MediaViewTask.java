// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package util;

import android.view.ViewGroup;

import ads.MediaViewBinder;

public class MediaViewTask implements Runnable {
    public MediaViewTask(MediaViewBinder binder, ViewGroup mediaFrame) {
    }

    @Override
    public void run() {
    }
}
