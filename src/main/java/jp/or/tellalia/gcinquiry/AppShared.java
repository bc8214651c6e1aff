/*
 * Keeps app-wide state in one instance, built eagerly when the class loads and reached through
 * getInstance(). It holds the session id, a mode code, a selected item, news entries, flags for
 * list freshness and start-up, the last Intent and a selected news index. Plain getters and
 * setters read and write every field except news, which callers touch directly.
 */
package jp.or.tellalia.gcinquiry;

import android.content.Intent;

import java.util.List;

import jp.or.tellalia.gcinquiry.model.entity.EntityNewsItem;

public class AppShared {

    private static final AppShared ourInstance = new AppShared();

    public static AppShared getInstance() {
        return ourInstance;
    }
    /**
     * Starts as an empty string, not null, so it can be compared before anything sets it.
     */
    private String sessionId = "";
    private boolean latestDeliveryList = false;
    private boolean latestInvoiceList = false;
    /**
     * Starts at AppSettings.Mode.DELIVERY (0). setMode stores any int without checking it against
     * the Mode codes.
     */
    private int mode = AppSettings.Mode.DELIVERY;
    private String selectedItem = "";
    /**
     * Null until a caller assigns a list. The reference is shared, not copied.
     */
    public List<EntityNewsItem> news;
    private boolean isApplicationInitialized = false;
    private Intent latestIntent = null;
    /**
     * Reads 0 until setNewsSelected is called.
     */
    private int newsSelected;

    private AppShared() {
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    public boolean isLatestDeliveryList() {
        return latestDeliveryList;
    }

    public void setLatestDeliveryList(boolean latestDeliveryList) {
        this.latestDeliveryList = latestDeliveryList;
    }

    public boolean isLatestInvoiceList() {
        return latestInvoiceList;
    }

    public void setLatestInvoiceList(boolean latestInvoiceList) {
        this.latestInvoiceList = latestInvoiceList;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isApplicationInitialized() {
        return isApplicationInitialized;
    }

    public void setApplicationInitialized(boolean applicationInitialized) {
        isApplicationInitialized = applicationInitialized;
    }

    public Intent getLatestIntent() {
        return latestIntent;
    }

    public void setLatestIntent(Intent latestIntent) {
        this.latestIntent = latestIntent;
    }

    public int getNewsSelected() {
        return newsSelected;
    }

    public void setNewsSelected(int newsSelected) {
        this.newsSelected = newsSelected;
    }
}
