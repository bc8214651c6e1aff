/*
 * Chooses the first screen on launch. When the launching intent carries
 * FLAG_ACTIVITY_BROUGHT_TO_FRONT and shared marks the app initialized, it reopens the intent the
 * tab screens saved in onStop, or home if none was saved, and finishes at once. Otherwise it shows
 * the splash layout for one second and then opens the login screen.
 */
package jp.or.tellalia.gcinquiry.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import jp.or.tellalia.gcinquiry.R;

public class SplashActivity extends BaseActivity {

    private static final String TAG = " GCInquiry - " + SplashActivity.class.getSimpleName();

    /**
     * Set only on the splash path and stays null when onCreate leaves early, hence the check in
     * onDestroy.
     */
    private Handler handler;

    @Override
    protected String activityIdentity() {
        return getClass().getName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // アプリケーションの状態に応じて遷移するActivityを変える。
        Intent intent = getIntent();
        if((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 && shared.isApplicationInitialized()) {
            // アプリケーション初期化済み(== これまですでにログインしたことあり)の場合
            if(shared.getLatestIntent() == null) {
                startActivity(HomeActivity.createIntent(this));
            } else {
                // 中断前と同じ画面に遷移
                startActivity(shared.getLatestIntent());
            }
            finish();
            // Returning before setContentView means this path never draws the splash layout.
            return;
        }

        setContentView(R.layout.activity_splash);

        handler = new Handler();
        handler.postDelayed(() -> {
            startActivity(new Intent(this, LoginActivity.class));       // ログイン画面に遷移
            finish();
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroyed splash no longer opens the login screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 戻るボタン無効化
        if(event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        // バーチャル・ホームボタン有効化
        return super.dispatchKeyEvent(event);
    }


}
