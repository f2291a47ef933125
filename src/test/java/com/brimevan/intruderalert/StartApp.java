/*
 * start registers a media content provider, then opens the package's launch intent through open.
 * It waits one real second so the splash's worker thread can post progress, drains the looper and
 * prints that screen. It then advances six seconds of looper time, opens the activity the splash
 * started and prints it. print walks the window's view tree depth-first, then lists the toolbar's
 * menu titles when the screen has a toolbar.
 */
package com.brimevan.intruderalert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start command (not a test: `mvn -B test -Dtest=StartApp`): starts the launcher activity in
 * the host, Robolectric, lets the splash's six seconds pass on the main looper and prints the
 * screen in front at each step with what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Gives the media authority a provider inside Robolectric, so content queries against it
        // have something to answer them.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Context app = RuntimeEnvironment.getApplication();
        Activity front = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The splash fills its progress bar from its own thread in real time.
        Thread.sleep(1000);
        // Runs the progress updates the worker thread posted during the sleep before the screen is
        // printed.
        shadowOf(Looper.getMainLooper()).idle();
        print(front);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The second screen is built from the exact intent the splash started, so it receives any
        // extras the splash put on it.
        print(open(shadowOf(front).getNextStartedActivity()));
    }

    /**
     * The intent must name a component: the target class is loaded by name, built with this intent
     * through the full lifecycle, and the looper is drained so posted setup work finishes.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("== Screen in front: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "   ");
        // Menu titles are printed apart from the view walk; screens without a toolbar with this id
        // skip that step.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar != null) {
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                System.out.println("   menu item: " + toolbar.getMenu().getItem(i).getTitle());
            }
        }
    }

    /**
     * Any view that is not visible hides its whole subtree. A TextView with text prints that text,
     * a ProgressBar prints its value and max, and every other view prints nothing but still has
     * its children visited. The indent never grows, so the output is a flat list.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ProgressBar) {
            ProgressBar bar = (ProgressBar) view;
            System.out.println(indent + "ProgressBar: " + bar.getProgress() + " of " + bar.getMax());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
