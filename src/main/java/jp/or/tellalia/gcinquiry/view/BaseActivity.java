/*
 * Abstract base for screens: each subclass supplies an identity string, and the base builds a
 * non-cancelable progress dialog, listens on the default EventBus only between onStart and onStop,
 * and reacts to connection, authorization and server error events. Each event carries the identity
 * of the screen it targets, so a poster can reach one screen while every other registered screen
 * ignores it. Subclasses show the dialog before work and override onConnectionError or
 * onApiServerError for their own handling; for a matching event the base dismisses the dialog
 * before calling the hook.
 */
package jp.or.tellalia.gcinquiry.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import jp.or.tellalia.gcinquiry.AppShared;
import jp.or.tellalia.gcinquiry.model.Util.MyTextUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    private String activityIdentity;

    public AppShared shared = AppShared.getInstance();

    /**
     * Created in onCreate and released in onDestroy; shared by the show/dismiss helpers and all
     * three error handlers.
     */
    private ProgressDialog connectionProgressDialog;

    // ---------------------------------------------------------------------------------------------
    // ActivityIdentityは継承先で定義する。onCreateで空の場合は例外となる。
    protected abstract String activityIdentity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once and cached, so every event handler compares against the same value.
        activityIdentity = activityIdentity();

        // 通信中プログレス画面
        connectionProgressDialog = new ProgressDialog(this);
        connectionProgressDialog.setIndeterminate(true);
        connectionProgressDialog.setCancelable(false);
        connectionProgressDialog.setMessage("Connecting ...");

        // TextUtils.isEmpty covers both null and "", so a subclass returning either crashes at
        // creation, after the dialog has already been built.
        if (TextUtils.isEmpty(activityIdentity)) {
            throw new RuntimeException("ActivityIdentity is empty");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Nulling the dialog after dismissing makes any later show or dismiss call a no-op instead
        // of touching a window of a destroyed activity.
        if (connectionProgressDialog != null) {
            connectionProgressDialog.dismiss();
            connectionProgressDialog = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so events posted while the screen is stopped are not
        // delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregistered before super.onStop so no handler runs on a stopping activity.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // ---------------------------------------------------------------------------------------------
    protected final void showConnectionProgressDialog() {
        // Guarded because the dialog is null once onDestroy has run.
        if (connectionProgressDialog != null) {
            connectionProgressDialog.show();
        }
    }

    protected final void dismissConnectionProgressDialog() {
        if (connectionProgressDialog != null) {
            connectionProgressDialog.dismiss();
        }
    }

    // ---------------------------------------------------------------------------------------------
    protected void onConnectionError() {
    }

    /**
     * Delivered on the main thread; events for another identity are ignored, and a matching event
     * closes the dialog and calls onConnectionError.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ConnectionErrorEvent event) {
        Log.d(TAG, "onEvent: " + event.getClass().getSimpleName() + " for " + event.getActivityIdentity());

        if (!event.sameActivity(activityIdentity)) {
            return;
        }

        dismissConnectionProgressDialog();
        onConnectionError();
    }

    public static final class ConnectionErrorEvent extends GeneralEvent {
        public ConnectionErrorEvent(String activityIdentity) {
            super(activityIdentity);
        }
    }

    // ---------------------------------------------------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(NotAuthorizedApiErrorEvent event) {
        Log.d(TAG, "onEvent: " + event.getClass().getSimpleName() + " for " + event.getActivityIdentity());

        if (!event.sameActivity(activityIdentity)) {
            return;
        }

        // Unlike the connection and server error events there is no subclass hook here; a matching
        // event only closes the dialog.
        dismissConnectionProgressDialog();
    }

    public static final class NotAuthorizedApiErrorEvent extends GeneralEvent {
        public NotAuthorizedApiErrorEvent(String activityIdentity) {
            super(activityIdentity);
        }
    }

    // ---------------------------------------------------------------------------------------------
    protected void onApiServerError() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ApiServerErrorEvent event) {
        Log.d(TAG, "onEvent: " + event.getClass().getSimpleName() + " for " + event.getActivityIdentity());

        if (!event.sameActivity(activityIdentity)) {
            return;
        }

        dismissConnectionProgressDialog();
        onApiServerError();
    }

    public static final class ApiServerErrorEvent extends GeneralEvent {
        public ApiServerErrorEvent(String activityIdentity) {
            super(activityIdentity);
        }
    }

    // ---------------------------------------------------------------------------------------------
    private static abstract class GeneralEvent {
        private final String activityIdentity;

        public GeneralEvent(String activityIdentity) {
            this.activityIdentity = activityIdentity;
        }

        /**
         * True only when MyTextUtils.areAllPresent accepts both identities and they are equal; an
         * event built with a screen's class name therefore reaches only screens of that class.
         */
        public boolean sameActivity(String activityIdentity) {
            return MyTextUtils.areAllPresent(this.activityIdentity, activityIdentity)
                    && this.activityIdentity.equals(activityIdentity);
        }

        public String getActivityIdentity() {
            return activityIdentity;
        }
    }
}
