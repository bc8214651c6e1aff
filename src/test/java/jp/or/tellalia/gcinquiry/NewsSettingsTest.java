/*
 * Covers news, the web page screen, the FAQ screen and settings with logout. Where the UI has no
 * handle the test reaches in: reflection fetches SwipeRefreshLayout's refresh listener to fire a
 * pull, WebViewClient callbacks are called by hand to mark a page starting and finishing, and
 * listError sends a bare Retrofit request so the server itself reports whether a session is live.
 * Toasts and dialogs recorded by Robolectric are polled with await until the asynchronous answers
 * arrive.
 */
package jp.or.tellalia.gcinquiry;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;

import jp.or.tellalia.gcinquiry.model.RealmModel;
import jp.or.tellalia.gcinquiry.model.Util.MyURLSpan;
import jp.or.tellalia.gcinquiry.model.api.ApiService;
import jp.or.tellalia.gcinquiry.view.HomeActivity;
import jp.or.tellalia.gcinquiry.view.LoginActivity;
import jp.or.tellalia.gcinquiry.view.NewsActivity;
import jp.or.tellalia.gcinquiry.view.NewsDetailActivity;
import jp.or.tellalia.gcinquiry.view.SettingActivity;
import jp.or.tellalia.gcinquiry.view.TroubleshootActivity;
import jp.or.tellalia.gcinquiry.view.WebviewActivity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsSettingsTest extends AppTestBase {

    private static final String URL = "https://ww1.coop-portal.example/news/tax.html";

    /**
     * Returns only after the toast that follows a successful load, so the adapter already holds
     * the server's items.
     */
    private static NewsActivity news() throws Exception {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        await(() -> "最新の情報に更新しました。".equals(ShadowToast.getTextOfLatestToast()));
        return news;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // Error code of a list request with this session, sent straight to the API.
    private static int listError(String sessionId) {
        // Builds its own Retrofit with default Gson and month 201001, apart from the app's client;
        // settingsAndLogout expects 0 for a live session and -2 once logged out.
        try {
            return new Retrofit.Builder().baseUrl(AppSettings.Api.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class)
                    .deliveryList("201001", sessionId).execute().body().getStatus().getErrorCode();
        } catch (IOException e) {
            // Rethrown unchecked so the call fits the BooleanSupplier lambda that await takes.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void newsListsAndRefreshes() throws Exception {
        NewsActivity news = news();
        ListView list = news.findViewById(R.id.listView);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("秋のカタログ掲載商品のご案内", text(row, R.id.txt_news_name));
        // postDate arrives as yyyyMMdd, so 20190902 is shown as 2019年09月02日.
        assertEquals("2019年09月02日", text(row, R.id.txt_relase_date));

        SwipeRefreshLayout swipe = news.findViewById(R.id.swipeRefresh);
        // The listener sits in the private field mListener with no getter, so reflection fetches
        // it and onRefresh is called as a pull would; setRefreshing(true) first lets the test
        // check the spinner is turned off.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        // A second toast marks the refresh as done.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(swipe.isRefreshing());

        server.stop();
        try {
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
            // With the server down the refresh must end in the 通信エラー alert and still clear the
            // spinner.
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals("通信エラー", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
            assertFalse(swipe.isRefreshing());
        } finally {
            server = apistub.ApiStub.start();
        }
    }

    @Test
    public void newsDetail() throws Exception {
        NewsActivity news = news();
        ListView list = news.findViewById(R.id.listView);
        list.performItemClick(null, 0, 0);
        NewsDetailActivity detail = next(news, NewsDetailActivity.class);
        View d = detail.getWindow().getDecorView();
        assertEquals("2019年10月01日", text(d, R.id.newsDetailDate));
        assertEquals("消費税率改定のお知らせ", text(d, R.id.newsDetailTitle));
        assertTrue(text(d, R.id.newsDetailContent).startsWith("10月1日より"));
        ImageView image = detail.findViewById(R.id.newsDetailImage);
        // The image loads asynchronously, so the test waits for a drawable.
        await(() -> image.getDrawable() != null);

        TextView link = detail.findViewById(R.id.newsDetailLink);
        MyURLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), MyURLSpan.class);
        assertEquals(1, spans.length);
        // Clicking the link's MyURLSpan must open WebviewActivity with the address in the url
        // extra.
        spans[0].onClick(link);
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(URL, web.getStringExtra("url"));

        list.performItemClick(null, 1, 1);
        detail = next(news, NewsDetailActivity.class);
        d = detail.getWindow().getDecorView();
        assertEquals("台風による配達の遅れについて", text(d, R.id.newsDetailTitle));
        // The second item has neither image nor link, so both views are GONE.
        assertEquals(View.GONE, d.findViewById(R.id.newsDetailImage).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.newsDetailLink).getVisibility());
    }

    @Test
    public void webPage() {
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class,
                new Intent().putExtra("url", URL)).setup().get();
        WebView web = page.findViewById(R.id.news_webview);
        // The page built from an Intent with the url extra must load exactly that address.
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        View progress = page.findViewById(R.id.progressBar);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, URL, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(web, URL);
        // The bar shows while a page loads and ends INVISIBLE, not GONE, when it finishes.
        assertEquals(View.INVISIBLE, progress.getVisibility());
        ViewGroup toolbar = page.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Clicking the toolbar's ImageButton children, the up button among them, must finish the
        // screen.
        assertTrue(page.isFinishing());
    }

    @Test
    public void faqLocksTabsUntilLoaded() throws Exception {
        TroubleshootActivity qa = Robolectric.buildActivity(TroubleshootActivity.class).setup().get();
        WebView web = qa.findViewById(R.id.troubleWebview);
        String faq = "https://www.inquiry-app.example/faq/";
        assertEquals(faq, shadowOf(web).getLastLoadedUrl());
        BottomNavigationView menu = qa.findViewById(R.id.bottomMenu);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Settings is selected before onPageStarted and again after it; neither may start a
        // screen, so the tabs stay locked from creation until onPageFinished.
        menu.setSelectedItemId(R.id.navigation_settings);
        client.onPageStarted(web, faq, null);
        menu.setSelectedItemId(R.id.navigation_settings);
        assertNull(shadowOf(qa).peekNextStartedActivity());
        client.onPageFinished(web, faq);
        menu.setSelectedItemId(R.id.navigation_settings);
        // Once the page has finished, the same tab opens Settings.
        next(qa, SettingActivity.class);
    }

    @Test
    public void settingsAndLogout() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.autoLogin)).setChecked(true);
        typeAndStart(login, USER, PASSWORD);
        next(login, HomeActivity.class);
        // Ticking auto login is saved to the profile, and the new session passes a list request
        // with error code 0.
        assertTrue(new RealmModel().getProfile().isAutoLogin());
        String session = AppShared.getInstance().getSessionId();
        assertEquals(0, listError(session));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View v = setting.getWindow().getDecorView();
        assertEquals(setting.getString(R.string.app_name), text(v, R.id.applicationName));
        // Version name and build number shown are 1.0.0 and 1.
        assertEquals("1.0.0", text(v, R.id.applicationVersion));
        assertEquals("1", text(v, R.id.applicationBuild));
        setting.findViewById(R.id.settingMenu1).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(setting, LoginActivity.class);
        // Logout runs asynchronously, so the test polls until the server rejects the old session
        // with -2; auto login is then off and the app no longer counts as initialized.
        await(() -> listError(session) == -2);
        assertFalse(new RealmModel().getProfile().isAutoLogin());
        assertFalse(AppShared.getInstance().isApplicationInitialized());
    }
}
