package jp.or.tellalia.gcinquiry;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import apistub.ApiStub;
import jp.or.tellalia.gcinquiry.view.HomeActivity;
import jp.or.tellalia.gcinquiry.view.LoginActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the API stand-in. Each test gets a new Application (and so
 * an empty store); AppShared and the default EventBus outlive a test and are reset here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String USER = "kumiai01";
    protected static final String PASSWORD = "pass1234";

    protected static ApiStub server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStub.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetShared() throws Exception {
        // Clears EventBus's static default instance, so subscribers registered by an earlier
        // test's activities get no events here.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // AppShared is a singleton that survives between tests. Every field is set back by hand,
        // so a field added to AppShared needs a line here too.
        AppShared shared = AppShared.getInstance();
        shared.setSessionId("");
        shared.setLatestDeliveryList(false);
        shared.setLatestInvoiceList(false);
        shared.setMode(AppSettings.Mode.DELIVERY);
        shared.setSelectedItem("");
        shared.news = null;
        shared.setApplicationInitialized(false);
        shared.setLatestIntent(null);
        shared.setNewsSelected(0);
    }

    /** Idles the main looper until cond holds: the API answers on OkHttp's threads. */
    protected static void await(BooleanSupplier cond) throws InterruptedException {
        // Gives up after 20 seconds. The 20 ms sleep gives OkHttp threads time to post their
        // results before the next idle.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Callbacks posted from other threads run only when the paused main looper is idled.
            shadowOf(getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Waits for the screen that from starts, and opens it as the host would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // Peek first: the intent is taken off the queue only once it exists.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the captured intent, so the screen sees the same extras it was started with.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Fills in the Login screen and taps Start. */
    protected static void typeAndStart(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.editUserId)).setText(user);
        ((EditText) login.findViewById(R.id.editPassword)).setText(password);
        // Start acts only while both fields are filled in.
        login.findViewById(R.id.buttonStart).performClick();
    }

    /** Logs in as a user does and returns the Home screen. */
    protected static HomeActivity login(String user, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeAndStart(login, user, password);
        return next(login, HomeActivity.class);
    }
}
