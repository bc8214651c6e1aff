package jp.or.tellalia.gcinquiry.model.Util;

import android.text.style.URLSpan;
import android.view.View;

import jp.or.tellalia.gcinquiry.view.NewsDetailActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * A link whose tap opens the url in the app's WebView screen instead of the browser.
 */
public class MyURLSpan extends URLSpan {

    public MyURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        NewsDetailActivity.OnMoveToWebView event = new NewsDetailActivity.OnMoveToWebView();
        event.setUrl(getURL());
        // super.onClick is never called, so no browser opens. Only a subscriber to OnMoveToWebView
        // acts on the tap.
        EventBus.getDefault().post(event);
    }
}
