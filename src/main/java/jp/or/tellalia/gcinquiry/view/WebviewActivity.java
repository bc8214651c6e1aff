/*
 * Opens the address passed in the "url" extra in a WebView, under a toolbar whose navigation
 * button closes the screen and returns to the caller. A WebViewClient keeps page loads inside this
 * WebView and shows the progress bar between page start and finish. Unlike the tab screens, it
 * extends AppCompatActivity directly, so it saves no latest intent and leaves the back key alone.
 */
package jp.or.tellalia.gcinquiry.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import jp.or.tellalia.gcinquiry.R;

public class WebviewActivity extends AppCompatActivity {

    private static final String TAG = "GCInquiry - " + WebviewActivity.class.getSimpleName();

    public static Intent createIntent(Context context) {
        return new Intent(context, WebviewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            finish();    // 現在のアクティビティを終了してもとの画面に戻る
        });

        // Get Url
        Intent intent = this.getIntent();
        // Callers put the page address under the "url" key, for example on the intent from
        // createIntent(context).
        String url = intent.getStringExtra("url");

        WebView webView = findViewById(R.id.news_webview);
        ProgressBar progressBar = findViewById(R.id.progressBar);

        // ロードのインジケータ
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.INVISIBLE);
            }
        };

        webView.setWebViewClient(webViewClient);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets pages that keep data in localStorage work in this view.
        settings.setDomStorageEnabled(true);

        // ハードウェアアクセラレーション有効化
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // WebView
        Log.d(TAG, "WebViewLoading... URL = " + url);
        // Loading starts only after the client and settings are in place, so the first page
        // already shows the progress bar.
        webView.loadUrl(url);        // URL 読み込み

    }

}
