/*
 * Drives the Login screen through its views and then checks the outcome twice: in what the screen
 * shows or starts, and in the local store read back through RealmModel. alert polls Robolectric's
 * latest-dialog record until the expected alert is showing, since answers arrive asynchronously.
 * Each test starts with an empty store, so noNewDataKeepsLatest writes its markers into Realm
 * before logging in.
 */
package jp.or.tellalia.gcinquiry;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import jp.or.tellalia.gcinquiry.model.ApiModel;
import jp.or.tellalia.gcinquiry.model.RealmModel;
import jp.or.tellalia.gcinquiry.model.Util.Crypt;
import jp.or.tellalia.gcinquiry.model.entity.EntityLatest;
import jp.or.tellalia.gcinquiry.model.entity.EntityProfile;
import jp.or.tellalia.gcinquiry.view.HomeActivity;
import jp.or.tellalia.gcinquiry.view.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    private static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Waits for the alert titled title and returns its message. */
    private static String alert(String title) throws InterruptedException {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // ProgressDialog is itself an AlertDialog, so it is ruled out or the loading dialog
            // would match; the title check skips an earlier alert still on screen.
            return d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing()
                    && title.equals(shadowOf(d).getTitle().toString());
        });
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    /**
     * Joins the stored marker's year and issue, e.g. 2020 and 05 give 202005.
     */
    private static String latest(String mode) {
        EntityLatest l = new RealmModel().getLatest(mode);
        return l.getYear() + l.getIssue();
    }

    @Test
    public void startButtonHudAndEncryptedProfile() throws Exception {
        LoginActivity login = open();
        EditText id = login.findViewById(R.id.editUserId);
        EditText pw = login.findViewById(R.id.editPassword);
        View start = login.findViewById(R.id.buttonStart);
        // Start stays disabled until both fields hold text, and turns off again when either is
        // cleared.
        assertFalse(start.isEnabled());
        id.setText(USER);
        assertFalse(start.isEnabled());
        pw.setText(PASSWORD);
        assertTrue(start.isEnabled());
        id.setText("");
        assertFalse(start.isEnabled());
        id.setText(USER);
        assertTrue(start.isEnabled());
        start.performClick();
        // The progress dialog must show at once, before the answer arrives on OkHttp's threads,
        // and be gone once Home has started.
        ProgressDialog hud = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        assertEquals("データ取得中...", shadowOf(hud).getMessage().toString());
        next(login, HomeActivity.class);
        assertFalse(hud.isShowing());
        EntityProfile p = new RealmModel().getProfile();
        // The stored id is not the typed text, yet Crypt.decrypt restores both id and password.
        assertNotEquals(USER, p.getUserId());
        assertEquals(USER, Crypt.decrypt(p.getUserId()));
        assertEquals(PASSWORD, Crypt.decrypt(p.getPassword()));
    }

    @Test
    public void autoLoginOnResume() throws Exception {
        LoginActivity first = open();
        first.findViewById(R.id.autoLogin).performClick();
        typeAndStart(first, USER, PASSWORD);
        next(first, HomeActivity.class);
        // Clearing the initialized flag makes a new Login act as at a fresh launch; with auto
        // login saved it must reach Home without typing and show the saved id.
        AppShared.getInstance().setApplicationInitialized(false);
        LoginActivity again = open();
        next(again, HomeActivity.class);
        assertEquals(USER, ((EditText) again.findViewById(R.id.editUserId)).getText().toString());
    }

    // kumiai02's login answers -6, which continues as a success.
    @Test
    public void savedIdShownAndOtherUserWipesData() throws Exception {
        login(USER, PASSWORD);
        LoginActivity login = open();
        // The id saved by the previous login is shown prefilled.
        assertEquals(USER, ((EditText) login.findViewById(R.id.editUserId)).getText().toString());
        typeAndStart(login, "kumiai02", "pass5678");
        next(login, HomeActivity.class);
        RealmModel realm = new RealmModel();
        // After switching user the invoice list is empty, the delivery list holds one issue and
        // the invoice marker reads 000000, so the first user's data is gone; the profile's session
        // id matches AppShared's.
        assertTrue(realm.getInvoiceList().isEmpty());
        assertEquals(1, realm.getDeliveryList().size());
        assertEquals("000000", latest("latestInvoice"));
        EntityProfile p = realm.getProfile();
        assertEquals("kumiai02", Crypt.decrypt(p.getUserId()));
        assertFalse(p.getSessionId().isEmpty());
        assertEquals(p.getSessionId(), AppShared.getInstance().getSessionId());
    }

    @Test
    public void forgetAndSignupLinks() {
        LoginActivity login = open();
        login.findViewById(R.id.textForget).performClick();
        // The forgot link starts a VIEW Intent for its page, while the signup text carries exactly
        // one URLSpan.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://ww1.coop-portal.example/GCweb3/user_remind", intent.getDataString());
        Spanned text = (Spanned) ((TextView) login.findViewById(R.id.textSignup)).getText();
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, spans.length);
        assertEquals("http://www.coop-portal.example/gcweb/index2.html", spans[0].getURL());
    }

    @Test
    public void loginErrorsShowDialogs() throws Exception {
        LoginActivity login = open();
        typeAndStart(login, USER, "wrong");
        assertEquals("ユーザーIDまたはパスワードが正しくありません。",
                alert(login.getString(R.string.title_login_error)));
        // Start stays enabled after the error so the user can retry.
        assertTrue(login.findViewById(R.id.buttonStart).isEnabled());

        // Enter with an empty password sends nothing, as the disabled Start button does not.
        EditText pw = login.findViewById(R.id.editPassword);
        pw.setText("");
        pw.requestFocus();
        Dialog shown = ShadowDialog.getLatestDialog();
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The same dialog object means no new alert opened.
        assertSame(shown, ShadowDialog.getLatestDialog());
        // Sent straight through ApiModel, the empty password reaches the server and ends in the
        // API error alert, so only the screen holds it back.
        new ApiModel().login(USER, "", false, false);
        alert(login.getString(R.string.title_api_error));

        server.stop();
        try {
            // With the server stopped the same login ends in the network error alert.
            typeAndStart(login, USER, PASSWORD);
            assertEquals("サーバーに接続できませんでした。通信環境を確認して、再度お試しください。", alert("通信エラー"));
        } finally {
            server = apistub.ApiStub.start();
        }
    }

    // Stored markers newer than the server's data: both lists answer -501 and the markers stay.
    @Test
    public void noNewDataKeepsLatest() throws Exception {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.insertOrUpdate(marker("latestDelivery", "05"));
                r.insertOrUpdate(marker("latestInvoice", "03"));
            });
        }
        login(USER, PASSWORD);
        assertTrue(new RealmModel().getDeliveryList().isEmpty());
        assertEquals("202005", latest("latestDelivery"));
        assertEquals("202003", latest("latestInvoice"));
    }

    /**
     * Year is fixed at 2020, so issue 05 becomes marker 202005.
     */
    private static EntityLatest marker(String mode, String issue) {
        EntityLatest l = new EntityLatest();
        l.setMode(mode);
        l.setYear("2020");
        l.setIssue(issue);
        return l;
    }
}
