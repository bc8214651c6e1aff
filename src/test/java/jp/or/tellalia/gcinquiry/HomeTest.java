/*
 * Drives Home and the detail screens it opens as a user would, logging in through the base class
 * and reading what the list adapters render. Rows are read by asking the adapter for a new view at
 * a position, and opened by clicking the row and building whichever Activity was started from its
 * Intent. Two tests stop the server after a first visit to show a detail opens again from the
 * local store; each restarts it in finally and stores it back in the shared field, so later tests
 * and stopServer see a live one.
 */
package jp.or.tellalia.gcinquiry;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import jp.or.tellalia.gcinquiry.model.RealmModel;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceDetailResults;
import jp.or.tellalia.gcinquiry.view.DeliveryDetailActivity;
import jp.or.tellalia.gcinquiry.view.HomeActivity;
import jp.or.tellalia.gcinquiry.view.InvoiceDetailActivity;
import jp.or.tellalia.gcinquiry.view.NewsActivity;
import jp.or.tellalia.gcinquiry.view.SettingActivity;
import jp.or.tellalia.gcinquiry.view.TroubleshootActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

    private static ListView list(Activity a) {
        return a.findViewById(R.id.listView);
    }

    /**
     * Passing no convertView makes the adapter inflate and bind a fresh row, so any position can
     * be read whether or not the ListView has a child laid out for it.
     */
    private static String text(Activity a, int pos, int id) {
        ListView lv = list(a);
        return ((TextView) lv.getAdapter().getView(pos, null, lv).findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * pos serves as both position and id; next then waits for the started Intent, checks it
     * targets type and builds that screen with it.
     */
    private static <T extends Activity> T tap(HomeActivity home, int pos, Class<T> type) throws Exception {
        ListView lv = list(home);
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
        return next(home, type);
    }

    /**
     * Taps the second child of segmentMode; the tests expect the list to switch from delivery
     * issues to invoice months after it.
     */
    private static void showInvoices(HomeActivity home) {
        ((android.view.ViewGroup) home.findViewById(R.id.segmentMode)).getChildAt(1).performClick();
    }

    @Test
    public void listsAndRememberedTab() throws Exception {
        HomeActivity home = login(USER, PASSWORD);
        // Three delivery issues come back for this user, oldest first: row 0 is issue 40 delivered
        // 10月07日 and row 2 is 12月04日.
        assertEquals(3, list(home).getCount());
        assertEquals("40号", text(home, 0, R.id.issueNoId));
        assertEquals("10月07日お届け", text(home, 0, R.id.deliveryDateId));
        assertEquals("14,887円", text(home, 0, R.id.costId));
        assertEquals("12月04日お届け", text(home, 2, R.id.deliveryDateId));

        showInvoices(home);
        assertEquals(2, list(home).getCount());
        assertEquals("2019年10月", text(home, 0, R.id.issueMonth));
        assertEquals("3,352円", text(home, 0, R.id.currentMonth));
        assertEquals("2019年9月", text(home, 1, R.id.issueMonth));

        // A new Home built with no Intent still shows invoice months, so the chosen tab lives
        // outside the Activity; the base class resets AppShared's mode to DELIVERY before each
        // test, so it cannot leak into the next one.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("2019年10月", text(again, 0, R.id.issueMonth));
    }

    @Test
    public void deliveryDetailFromApiThenStore() throws Exception {
        HomeActivity home = login(USER, PASSWORD);
        DeliveryDetailActivity d = tap(home, 0, DeliveryDetailActivity.class);
        assertEquals("10月07日", text(d, R.id.deliveryDetailDate));
        // The header adds up: 13,542 goods plus 1,345 tax plus 0 other gives the 14,887 total, the
        // same cost row 0 showed on Home.
        assertEquals("商品合計 13,542円 外税消費税 1,345円 その他 0円", text(d, R.id.deliveryCostTax));
        assertEquals("14,887円", text(d, R.id.deliveryTotal));
        assertEquals(4, list(d).getCount());
        assertEquals("ネット", text(d, 1, R.id.deliveryDetailOrderName));
        assertEquals("国産大豆 木綿豆腐 2丁", text(d, 1, R.id.deliveryDetailProductName));
        assertEquals("カタログ・割賦", text(d, 3, R.id.deliveryDetailOrderName));
        Toolbar bar = d.findViewById(R.id.toolbar);
        // Clicks each ImageButton child of the toolbar, where the up button sits; the detail
        // screen must then be finishing.
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            if (v instanceof ImageButton) {
                v.performClick();
            }
        }
        assertTrue(d.isFinishing());

        // With the server stopped the same row must still open and show 14,887円, which only the
        // store written on the first visit can supply.
        server.stop();
        try {
            d = tap(home, 0, DeliveryDetailActivity.class);
            assertEquals("14,887円", text(d, R.id.deliveryTotal));
        } finally {
            server = apistub.ApiStub.start();
        }
    }

    @Test
    public void deliveryReducedTaxFromStartDateAndReLogin() throws Exception {
        HomeActivity home = login(USER, PASSWORD);
        // A session id the server never issued is planted; the detail still opens and AppShared
        // ends with another id, so the app got a new session by itself.
        AppShared.getInstance().setSessionId("stale");
        DeliveryDetailActivity d = tap(home, 1, DeliveryDetailActivity.class);
        assertEquals("12月18日", text(d, R.id.deliveryDetailDate));
        assertNotEquals("stale", AppShared.getInstance().getSessionId());
        // View type 1 at row 0 is the reduced-tax summary row; the issue at row 2 has none, so its
        // three rows start with an order line of type 0.
        assertEquals(1, list(d).getAdapter().getItemViewType(0));
        assertTrue(text(d, 0, R.id.deliveryDetailReducedTax10Out).contains("396円"));
        d = tap(home, 2, DeliveryDetailActivity.class);
        assertEquals(3, list(d).getCount());
        assertEquals(0, list(d).getAdapter().getItemViewType(0));
    }

    @Test
    public void invoiceDetailWithGroups() throws Exception {
        HomeActivity home = login(USER, PASSWORD);
        showInvoices(home);
        InvoiceDetailActivity d = tap(home, 0, InvoiceDetailActivity.class);
        assertEquals("請求照会・2019年10月", text(d, R.id.invoiceDetailTitle));
        assertEquals("5,693円", text(d, R.id.invoiceDetailTitleA));
        assertEquals("10/04 ご入金 口座振替 5,693円", text(d, R.id.invoiceDetailTitleBankName));
        assertEquals("0円", text(d, R.id.invoiceDetailTitleC));
        assertEquals(12, list(d).getCount());
        // Row 0 has view type 2, the reduced-tax area; row 1 is the D group total with its 742
        // amount, row 2 that group's first item, and the last of the 12 rows heads the L group.
        assertEquals(2, list(d).getAdapter().getItemViewType(0));
        assertEquals("D グループ", text(d, 1, R.id.invoiceDetailTitle));
        assertEquals("金額： 742", text(d, 1, R.id.invoiceDetailPrice));
        assertEquals("国産大豆 木綿豆腐 2丁", text(d, 2, R.id.invoiceDetailSubject));
        assertEquals("10/07", text(d, 2, R.id.invoiceDetailDate));
        assertEquals("個配手数料", text(d, 9, R.id.invoiceDetailSubject));
        assertEquals("L グループ", text(d, 11, R.id.invoiceDetailTitle));
    }

    @Test
    public void secondInvoiceKeepsFirstOnesIdsAndGroups() throws Exception {
        HomeActivity home = login(USER, PASSWORD);
        showInvoices(home);
        tap(home, 0, InvoiceDetailActivity.class);
        InvoiceDetailActivity d = tap(home, 1, InvoiceDetailActivity.class);
        assertEquals("09/05 ご入金 口座振替 15,230円", text(d, R.id.invoiceDetailTitleBankName));
        // September's list opens with view type 0, a group total, so this month has no reduced-tax
        // area.
        assertEquals(0, list(d).getAdapter().getItemViewType(0));

        server.stop();
        try {
            // d is built while the server is down, so the text checked after the restart came from
            // the store, and October's rows survived September's visit.
            d = tap(home, 0, InvoiceDetailActivity.class);
        } finally {
            server = apistub.ApiStub.start();
        }
        assertEquals("10/04 ご入金 口座振替 5,693円", text(d, R.id.invoiceDetailTitleBankName));
        assertEquals("国産大豆 木綿豆腐 2丁", text(d, 2, R.id.invoiceDetailSubject));
        EntityInvoiceDetailResults a = new RealmModel().getInvoiceDetail("201910");
        EntityInvoiceDetailResults b = new RealmModel().getInvoiceDetail("201909");
        // The two months are stored under different order ids, and each order's group carries its
        // own order's id.
        assertNotEquals(a.getOrder().getId(), b.getOrder().getId());
        assertEquals(a.getOrder().getId(), a.getOrder().getGroup().getId());
        assertEquals(b.getOrder().getId(), b.getOrder().getGroup().getId());
    }

    @Test
    public void tabsOpenScreensAndBackStays() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BottomNavigationView menu = home.findViewById(R.id.bottomMenu);
        // Reselecting the current Home tab only shows a toast; Home must not finish.
        menu.setSelectedItemId(R.id.navigation_home);
        assertEquals("ホーム", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        int[] tabs = {R.id.navigation_notifications, R.id.navigation_qa, R.id.navigation_settings};
        Class<?>[] screens = {NewsActivity.class, TroubleshootActivity.class, SettingActivity.class};
        Intent last = null;
        for (int i = 0; i < tabs.length; i++) {
            // A fresh Home for each tab, since the one before finished when it opened its screen.
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ((BottomNavigationView) home.findViewById(R.id.bottomMenu)).setSelectedItemId(tabs[i]);
            last = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), last.getComponent().getClassName());
            assertTrue(home.isFinishing());
        }
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class, last).setup();
        // Back arrives as a key-up event; the Settings screen must stay open.
        c.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(c.get().isFinishing());
        // Stopping Settings must record its Intent as AppShared's latest intent, which the base
        // class clears before each test.
        c.pause().stop();
        assertEquals(SettingActivity.class.getName(),
                AppShared.getInstance().getLatestIntent().getComponent().getClassName());
    }
}
