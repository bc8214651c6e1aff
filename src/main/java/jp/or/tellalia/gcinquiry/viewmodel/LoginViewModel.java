/*
 * Drives the login screen. A click disables the button, shows a loading dialog, checks the user ID
 * against Realm and starts the login request. Each OnApiSuccessEvent then advances a chain. First
 * the delivery list is refreshed until AppShared marks it latest, then the invoice list. Once both
 * are latest, stored detail data is cleared and the event that leaves the screen is posted.
 */
package jp.or.tellalia.gcinquiry.viewmodel;

import android.util.Log;
import android.view.View;

import jp.or.tellalia.gcinquiry.AppSettings;
import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.model.RealmModel;
import jp.or.tellalia.gcinquiry.model.entity.EntityLatest;
import jp.or.tellalia.gcinquiry.view.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginViewModel extends ActivityViewModel {
    private static final String TAG = "GCInquiry - " + LoginViewModel.class.getSimpleName();

    /**
     * フィールド
     */
    private String userId = "";
    private String password = "";
    private boolean autoLogin;

    /**
     * Constructor
     *
     * @param activityIdentity
     */
    public LoginViewModel(String activityIdentity) {
        super(activityIdentity);
        // Registered for OnApiSuccessEvent; it is unregistered after both lists are marked latest,
        // or when the screen is destroyed.
        EventBus.getDefault().register(this);
        // Both flags start false, so the first OnApiSuccessEvent after construction begins with a
        // delivery list refresh.
        shared.setLatestDeliveryList(false);
        shared.setLatestInvoiceList(false);
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Setter
     *
     * @param userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getPassword() {
        return password;
    }

    /**
     * Setter
     *
     * @param password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Getter
     *
     * @return boolean
     */
    public boolean isAutoLogin() {
        return autoLogin;
    }

    /**
     * Setter
     *
     * @param autoLogin
     */
    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    /**
     * ログインボタンクリック時処理
     *
     * @param view
     */
    public void onLoginClick(View view) {
        Log.d(TAG, "onClick");
        // ボタンをdisable
        view.setEnabled(false);
        view.setBackgroundResource(R.drawable.button_disabled);
        // ローディングダイアログ表示
        EventBus.getDefault().post(new LoginActivity.OnLoadingDialogEvent());

        // ユーザーIDを照合
        RealmModel realmModel = new RealmModel();
        realmModel.compareId(userId);

        // ログインAPI呼び出し
        api.login(userId, password, autoLogin, false);
    }

    /**
     * パスワード忘れたボタンクリック時処理
     *
     * @param view
     */
    public void onForgetClick(View view) {
        EventBus.getDefault().post(new LoginActivity.OnForgetClickEvent());
    }

    /**
     * MAIN thread mode makes EventBus call this on the Android main thread, so the Realm reads and
     * the shared flags are handled there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnApiSuccessEvent event){

        Log.d(TAG, "isLatestDelivery = " + shared.isLatestDeliveryList() + " isLatestInvoice = " + shared.isLatestInvoiceList());

        // 納品書データ更新
        if (!shared.isLatestDeliveryList()) {
            // The delivery refresh request is keyed from the year and issue stored as latest for
            // delivery.
            EntityLatest latest = realmService.getLatest(AppSettings.Mode.latestDelivery);
            api.deliveryList(latest.getYear() + latest.getIssue(), shared.getSessionId());
        }
        // 請求書データ更新
        if (shared.isLatestDeliveryList() && !shared.isLatestInvoiceList()) {
            // The invoice refresh waits until delivery is latest, so each event starts at most one
            // list request: delivery first, then invoice.
            EntityLatest latest = realmService.getLatest(AppSettings.Mode.latestInvoice);
            api.invoiceList(latest.getYear() + latest.getIssue(), shared.getSessionId());
        }
        if (shared.isLatestDeliveryList() && shared.isLatestInvoiceList()) {
            // 詳細情報を全て削除
            realmService.allDetailDataDelete();
            // Reached only when both flags are set; unregistering right after stops later success
            // events from running the chain again.
            EventBus.getDefault().post(new LoginActivity.OnMoveToEvent());
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty marker event; each arrival runs one step of onEvent.
     */
    public static class OnApiSuccessEvent {}
}
