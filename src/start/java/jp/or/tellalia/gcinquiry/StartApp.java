/*
 * Runs the app's launch path once as a JUnit test: the ApiStub server starts, SplashActivity runs
 * its full lifecycle, the main looper advances so the splash's delayed start fires, and the
 * started screen is rebuilt and printed. The finally block stops the server even if a step throws.
 */
package jp.or.tellalia.gcinquiry;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apistub.ApiStub;
import jp.or.tellalia.gcinquiry.view.SplashActivity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: Robolectric hosts the app. With the API stand-in running, it launches the
 * real SplashActivity, lets the splash delay pass, opens the screen the app asked for and prints it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiStub server = ApiStub.start();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // One virtual second must cover the splash delay, or no Intent has been started and
            // next is null below.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The class comes from the Intent's component name, so whatever screen the splash
            // chose is built, and with that same Intent so its extras arrive.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            // An empty field prints its hint in brackets, e.g. hint ID prints [ID]; a null hint
            // prints [null].
            System.out.println("  " + (text.length() > 0 ? text : "[" + ((TextView) view).getHint() + "]"));
        }
        // Children are visited whatever the parent's visibility, so a visible TextView inside a
        // hidden container still prints.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
