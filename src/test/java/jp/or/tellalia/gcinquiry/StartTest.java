/*
 * Robolectric tests of the start-up screens and of the base screen's error routing, with the main
 * looper advanced by hand. The splash tests check the timed hand-off to login and the immediate
 * forward when the splash is brought back to the front. They set the initialized flag and the
 * latest intent on the AppShared singleton. One test posts error events on the default EventBus to
 * a probe screen, and one logs in and reads the stored lists back through a new RealmModel.
 */
package jp.or.tellalia.gcinquiry;

import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import jp.or.tellalia.gcinquiry.model.RealmModel;
import jp.or.tellalia.gcinquiry.view.BaseActivity;
import jp.or.tellalia.gcinquiry.view.HomeActivity;
import jp.or.tellalia.gcinquiry.view.LoginActivity;
import jp.or.tellalia.gcinquiry.view.SettingActivity;
import jp.or.tellalia.gcinquiry.view.SplashActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void splashOpensLoginAfterOneSecond() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling 900 ms and then the last 100 ms shows that nothing starts before the one-second
        // mark and that login starts once 1000 ms have passed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        next(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashBroughtToFrontReopensHomeOrTheLatestScreen() {
        // The app is marked initialized first; with that and FLAG_ACTIVITY_BROUGHT_TO_FRONT, the
        // splash must start HomeActivity during setup and finish.
        AppShared.getInstance().setApplicationInitialized(true);
        Intent front = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, front).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Once a latest intent is stored, the same launch must reopen that screen instead of Home.
        AppShared.getInstance().setLatestIntent(SettingActivity.createIntent(splash));
        splash = Robolectric.buildActivity(SplashActivity.class, front).setup().get();
        assertEquals(SettingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** A screen whose error hooks count their calls. */
    public static class ProbeActivity extends BaseActivity {
        int connectionErrors;
        int serverErrors;

        @Override
        protected String activityIdentity() {
            // Error events carry a screen identity; only events naming "probe" should reach these
            // hooks.
            return "probe";
        }

        @Override
        protected void onConnectionError() {
            connectionErrors++;
        }

        @Override
        protected void onApiServerError() {
            serverErrors++;
        }
    }

    @Test
    public void errorEventsCallTheirScreensHooks() {
        ProbeActivity probe = Robolectric.buildActivity(ProbeActivity.class).setup().get();
        // One connection error for "other" and one of each kind for "probe": both counters must
        // end at 1, and counting the "other" event would make connectionErrors 2.
        EventBus.getDefault().post(new BaseActivity.ConnectionErrorEvent("other"));
        EventBus.getDefault().post(new BaseActivity.ConnectionErrorEvent("probe"));
        EventBus.getDefault().post(new BaseActivity.ApiServerErrorEvent("probe"));
        assertEquals(1, probe.connectionErrors);
        assertEquals(1, probe.serverErrors);
    }

    @Test
    public void loginStoresBothListsAndOpensHome() throws Exception {
        login(USER, PASSWORD);
        // New RealmModel instances read what the login stored, so both lists must be non-empty.
        assertFalse(new RealmModel().getDeliveryList().isEmpty());
        assertFalse(new RealmModel().getInvoiceList().isEmpty());
    }
}
