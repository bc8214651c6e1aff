/*
 * Shows the help tab: a WebView loads a fixed help page with JavaScript and pinch zoom on, and a
 * progress bar is shown from page start to page finish. The WebViewClient callbacks set isLoaded,
 * and the bottom bar listener ignores every tap while it is false, so tab switching works only
 * after a page has finished loading. As on the settings tab, each switch starts the target without
 * animation and finishes this screen. onStop saves an intent to this screen in shared for
 * SplashActivity.
 */
package jp.or.tellalia.gcinquiry.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.databinding.ActivityTroubleshootBinding;
import jp.or.tellalia.gcinquiry.viewmodel.TroubleshootViewModel;

public class TroubleshootActivity extends BaseActivity {


    ActivityTroubleshootBinding binding;
    TroubleshootViewModel viewModel;

    public static Intent createIntent(Context context) {
        return new Intent(context, TroubleshootActivity.class);
    }

    @Override
    protected String activityIdentity() {
        return getClass().getName();
    }

    /**
     * Starts false and is set false again by each onPageStarted, so a link followed inside the
     * page also locks the bottom bar until that page finishes.
     */
    private Boolean isLoaded = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // データバインディング
        binding = DataBindingUtil.setContentView(this, R.layout.activity_troubleshoot);
        viewModel = new TroubleshootViewModel(activityIdentity());
        binding.setViewModel(viewModel);    // set view model to layout object

        // アニメーションなし
        binding.bottomMenu.enableAnimation(false);
        binding.bottomMenu.enableShiftingMode(false);
        binding.bottomMenu.enableItemShiftingMode(false);

        // メニュー選択状態でボトムメニュー設定
        binding.bottomMenu.setCurrentItem(2);

        // BottomNavigationViewのリスナー設定
        binding.bottomMenu.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // ユーザーガイド
        binding.progressBar.setVisibility(View.INVISIBLE);
        // Built-in zoom keeps pinch gestures, while setDisplayZoomControls(false) hides the
        // on-screen zoom buttons.
        WebSettings settings = binding.troubleWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        binding.troubleWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
                isLoaded = false;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.INVISIBLE);
                isLoaded = true;
            }
        });

        binding.troubleWebview.loadUrl("https://www.inquiry-app.example/faq/");        // URL 読み込み

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Lets SplashActivity bring the user back to this tab on a later launch.
        shared.setLatestIntent(createIntent(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        binding = null;
        if(viewModel != null) {
            viewModel.destroy();
            viewModel = null;
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 戻るボタン無効化
        if(event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key release keeps this tab open; presses and other keys go to
            // super.
            return true;
        }
        // バーチャル・ホームボタン有効化
        return super.dispatchKeyEvent(event);
    }

    private void moveToHomeActivity() {
        startActivity(HomeActivity.createIntent(this));
        // No transition animation, and finish() keeps tabs from stacking.
        overridePendingTransition(0, 0);
        finish();
    }

    //お知らせ
    private void moveToNewsActivity() {
        startActivity(NewsActivity.createIntent(this));
        overridePendingTransition(0, 0);
        finish();
    }

    //設定
    private void moveToSettingsActivity() {
        startActivity(SettingActivity.createIntent(this));
        overridePendingTransition(0, 0);
        finish();
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {

        // While a page is loading, every tap returns false, so nothing happens and the bar's
        // selection does not change. Once loaded, true marks the tapped item selected, and the
        // help item only shows a toast because this is already that tab.
        if(isLoaded) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    moveToHomeActivity();
                    return true;
                case R.id.navigation_notifications:
                    moveToNewsActivity();
                    return true;
                case R.id.navigation_qa:
                    Toast.makeText(TroubleshootActivity.this, R.string.title_qa, Toast.LENGTH_SHORT).show();
                    return true;
                case R.id.navigation_settings:
                    moveToSettingsActivity();
                    return true;
            }
        }
        return false;
    };

}
