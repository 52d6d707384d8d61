package org.syvidex.mcrlit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of a run: starts SplashActivity in Robolectric as the launcher would, lets the
 * main thread run, starts the screen the splash asks for and prints it. The README's start command
 * runs it; the tests use its nextStartedActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // setup runs create, start and resume and makes the window visible, as a launch would.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Up to ten seconds for the splash to hand over; on null the splash itself is printed.
        Intent next = nextStartedActivity(screen, 10000);
        if (next != null) {
            // The intent names the class only as a string, so it is loaded and narrowed to
            // Activity before it is built.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only visible text views print, with any hint in brackets; other leaf views are skipped.
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            System.out.println("  " + text.getText() + (text.getHint() == null ? "" : " [" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Lets the main thread run until the activity starts another one, for at most the given time.
     */
    static Intent nextStartedActivity(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Checked before the first sleep, so a screen started during setup returns at once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Ends on the first started activity, or when the time is up.
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // Main-thread work posted by the activity runs only when the looper is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }
}
