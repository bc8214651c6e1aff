/*
 * Shows one news item, picked from shared.news by the index NewsActivity stored in shared state.
 * It formats the post date, sets the title and body, loads the image only when the item has an
 * image path, and shows the link line only when the item has a URL. Auto-linking turns the URL
 * into URLSpans, which are then replaced with MyURLSpan over the same ranges. OnMoveToWebView
 * events open WebviewActivity with the event's URL as the "url" extra.
 */
package jp.or.tellalia.gcinquiry.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import jp.or.tellalia.gcinquiry.AppSettings;
import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.databinding.ActivityNewsDetailBinding;
import jp.or.tellalia.gcinquiry.model.Util.MyURLSpan;
import jp.or.tellalia.gcinquiry.model.api.AsyncTaskHttpRequest;
import jp.or.tellalia.gcinquiry.viewmodel.NewsDetailViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsDetailActivity extends BaseActivity {

    private static final String TAG = "GCInquiry - " + NewsDetailActivity.class.getSimpleName();

    ActivityNewsDetailBinding binding;
    NewsDetailViewModel viewModel;

    public static Intent createIntent(Context packageContext) {
        return new Intent(packageContext, NewsDetailActivity.class);
    }

    @Override
    protected String activityIdentity() {
        return getClass().getName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_detail);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);

        // setup viewModel
        viewModel = new NewsDetailViewModel(activityIdentity());
        binding.setViewModel(viewModel);

        // Up Navigation
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // Date
        String dateStr = "";
        int selected = shared.getNewsSelected();

        // The index must lie within shared.news; it is set by NewsActivity just before starting
        // this screen.
        String postDate = shared.news.get(selected).getPostDate();
        // Expects at least eight characters in year-month-day digit order; for example, 12345678
        // becomes 1234年56月78日. Shorter strings throw StringIndexOutOfBoundsException.
        dateStr = postDate.substring(0,4) + "年" + postDate.substring(4,6) + "月" + postDate.substring(6,8) + "日";
        binding.newsDetailDate.setText(dateStr);

        // Title
        String titleStr = shared.news.get(selected).getTitle();
        binding.newsDetailTitle.setText(titleStr);

        // Content
        String content = shared.news.get(selected).getBody();
        binding.newsDetailContent.setText(content);

        // Image
        String imagePath = shared.news.get(selected).getImagePath();
        if (imagePath.isEmpty()) {
            binding.newsDetailImage.setVisibility(View.GONE);
        } else {
            // The image path is appended to the API base URL, and the builder is passed to a
            // request bound to newsDetailImage.
            Uri.Builder imageUrl = Uri.parse(AppSettings.Api.getBaseUrl() + imagePath).buildUpon();
            new AsyncTaskHttpRequest(binding.newsDetailImage).execute(imageUrl);
        }

        // リンク
        String url = shared.news.get(selected).getUrl();
        if (url.isEmpty()) {
            binding.newsDetailLink.setVisibility(View.GONE);
        } else {
            // The mask must be set before setText so that the new text is auto-linked when
            // assigned.
            binding.newsDetailLink.setAutoLinkMask(Linkify.WEB_URLS);
            binding.newsDetailLink.setText(String.format("詳しくはこちら: %s", url));

            CharSequence text = binding.newsDetailLink.getText();

            // Auto-linked text is normally Spannable; if it is not, the default spans stay
            // unchanged.
            if (text instanceof Spannable) {

                int end = text.length();
                Spannable sp = (Spannable) binding.newsDetailLink.getText();
                URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);

                // replace the auto-linked spans with MyURLSpan
                for (URLSpan span: urls) {
                    int s = sp.getSpanStart(span);
                    int e = sp.getSpanEnd(span);
                    sp.removeSpan(span);
                    // Each replacement keeps the span's URL and exact range; EXCLUSIVE_EXCLUSIVE
                    // keeps text inserted at either edge out of the link.
                    sp.setSpan(new MyURLSpan(span.getURL()), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnMoveToWebView event) {
        Log.d(TAG, "onMoveToWebView");

        Intent intent = WebviewActivity.createIntent(this);
        // The URL travels under the "url" key, so the receiving activity must read the same key.
        intent.putExtra("url", event.getUrl());

        startActivity(intent);
    }

    /**
     * The URL stays null until setUrl is called, and the handler passes it on as given.
     */
    public static class OnMoveToWebView {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
