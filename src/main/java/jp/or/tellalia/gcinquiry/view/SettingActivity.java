/*
 * Shows the settings tab: the app name, the version name and code read from the package manager, a
 * logout entry, and a bottom bar that moves to the other tabs. Logout runs only after the user
 * confirms a dialog. It then logs out through RealmModel and ApiModel, clears the initialized flag
 * in shared, and replaces this screen with the login screen. Each tab switch starts the target
 * activity and finishes this one. onStop records an intent to this screen in shared so
 * SplashActivity can reopen it later.
 */
package jp.or.tellalia.gcinquiry.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.databinding.ActivitySettingBinding;
import jp.or.tellalia.gcinquiry.model.ApiModel;
import jp.or.tellalia.gcinquiry.model.RealmModel;
import jp.or.tellalia.gcinquiry.model.Util.MyDialog;
import jp.or.tellalia.gcinquiry.viewmodel.SettingViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

    private static final String TAG = "GCInquiry - " + SettingActivity.class.getSimpleName();

    ActivitySettingBinding binding;
    SettingViewModel viewModel;

    @Override
    protected String activityIdentity() {
        return getClass().getName();
    }

    public SettingActivity() {

    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // データバインディング
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        viewModel = new SettingViewModel(activityIdentity());
        binding.setViewModel(viewModel);

        // アニメーションなし
        binding.bottomMenu.enableAnimation(false);
        binding.bottomMenu.enableShiftingMode(false);
        binding.bottomMenu.enableItemShiftingMode(false);
        // メニュー選択状態でボトムメニュー設定
        binding.bottomMenu.setCurrentItem(3);

        // BottomNavigationViewのリスナー設定
        binding.bottomMenu.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // アプリ名・バージョン・ビルドの表示
        binding.applicationName.setText(getApplicationName());
        // Both lookups fall back to 0 or an empty string when the package cannot be found, so the
        // labels are still set.
        binding.applicationVersion.setText(getVersionName(SettingActivity.this));
        binding.applicationBuild.setText(String.valueOf(getVersionCode(SettingActivity.this)));

        // ログアウト
        binding.settingMenu1.setOnClickListener(v ->
            new AlertDialog.Builder(SettingActivity.this, R.style.MyAlertDialogStyle)
                .setTitle(R.string.text_logout_msg_title)
                .setMessage(getString(R.string.text_logout_msg1) + "\n" + getString(R.string.text_logout_msg2))
                .setPositiveButton(R.string.text_logout_positive, (dialog, which) -> {
                    // The steps run in order: local logout, server logout with the current session
                    // id, then clearing the flag. The flag must be false before the jump, because
                    // SplashActivity only skips to the saved screen when the app is marked
                    // initialized, so the next start goes to login.
                    new RealmModel().logout();
                    new ApiModel().logout(shared.getSessionId());
                    shared.setApplicationInitialized(false);     // 初期化完了フラグをクリア
                    moveToLoginActivity();
                })
                .setNegativeButton(R.string.text_logout_negative, null)
                .show()
        );

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saved on every stop, so a later brought-to-front launch of SplashActivity on an
        // initialized app restarts at this tab instead of home.
        shared.setLatestIntent(createIntent(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        binding = null;
        // The view model is destroyed before its reference is dropped, and the check skips this
        // when onCreate never set it.
        if(viewModel != null) {
            viewModel.destroy();
            viewModel = null;
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 戻るボタン無効化
        if(event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the release of the back key is consumed, which keeps back from closing this
            // tab; the key press and every other key fall through to super.
            return true;
        }
        // バーチャル・ホームボタン有効化
        return super.dispatchKeyEvent(event);
    }

    private void moveToLoginActivity() {
        startActivity(LoginActivity.createIntent(this));
        // Zero resource ids turn off the enter and exit animations, so switching tabs looks like
        // an in-place swap, and finish() keeps earlier tabs from piling up on the back stack.
        overridePendingTransition(0, 0);
        finish();
    }

    private void moveToHomeActivity() {
        startActivity(HomeActivity.createIntent(this));
        overridePendingTransition(0, 0);
        finish();
    }

    //お知らせ
    private void moveToNewsActivity() {
        startActivity(NewsActivity.createIntent(this));
        overridePendingTransition(0, 0);
        finish();
    }

    //困った
    private void moveToTroubleshootActivity() {
        startActivity(TroubleshootActivity.createIntent(this));
        overridePendingTransition(0, 0);
        finish();
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {

        // Returning true tells the bar to show the tapped item as selected. The settings item only
        // shows a toast because this screen is already that tab, and any other id returns false
        // and leaves the selection as it was.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                moveToHomeActivity();
                return true;
            case R.id.navigation_notifications:
                moveToNewsActivity();
                return true;
            case R.id.navigation_qa:
                moveToTroubleshootActivity();
                return true;
            case R.id.navigation_settings:
                Toast.makeText(SettingActivity.this, R.string.title_settings, Toast.LENGTH_SHORT).show();
                return true;
        }
        return false;
    };

    // アプリケーション名
    private String getApplicationName() {
        return getString(R.string.app_name);
    }

    // アプリケーションバージョン
    private int getVersionCode(Context context) {
        // Reads the versionCode of this app's own package; on NameNotFoundException the trace is
        // printed and 0 is returned.
        PackageManager pm = context.getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    private String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        String versionName = "";
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /*//////////////////////////////////////////////////////////////////////////////////////////////
    // 以下、イベント受信
    //////////////////////////////////////////////////////////////////////////////////////////////*/

    /**
     * ネットワーク障害
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnBadNetworkConnectionEvent event) {
        // EventBus calls this on the main thread, so the dialog can be shown straight from here.
        MyDialog.badConnectionDialog(this);   // ネットワークエラー表示(AlertDialog)
    }
    /**
     * Empty marker type; posting an instance of it is what selects the handler above.
     */
    public static class OnBadNetworkConnectionEvent {
    }

}
