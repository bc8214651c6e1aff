/*
 * Shows the home list, which holds either delivery rows or invoice rows depending on a mode kept
 * in `shared`, and sends the bottom menu to the news, troubleshooting and settings screens.
 * onCreate wires the segment control and the list, then builds the list for the stored mode. Each
 * segment switch stores the new mode and rebuilds the rows from the view model's entities. Tapping
 * a row hands its position to the view model, and EventBus events drive the progress overlay,
 * navigation to a detail screen and error dialogs. The back key is swallowed, so it cannot close
 * this screen.
 */
package jp.or.tellalia.gcinquiry.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.NumberFormat;
import java.util.ArrayList;

import jp.or.tellalia.gcinquiry.AppSettings;
import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.databinding.ActivityHomeBinding;
import jp.or.tellalia.gcinquiry.model.Util.MyDialog;
import jp.or.tellalia.gcinquiry.model.Util.MyTextUtils;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryListItem;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceListItem;
import jp.or.tellalia.gcinquiry.model.items.ItemDeliveryInquiry;
import jp.or.tellalia.gcinquiry.model.items.ItemInvoiceInquiry;
import jp.or.tellalia.gcinquiry.view.Adapter.DeliveryInquiryAdapter;
import jp.or.tellalia.gcinquiry.view.Adapter.InvoiceInquiryAdapter;
import jp.or.tellalia.gcinquiry.viewmodel.HomeViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * HomeActivity ... 配達照会/請求照会一覧
 *
 */
public class HomeActivity extends BaseActivity {

    // Log tag
    private static final String TAG = " GCInquiry - " + HomeActivity.class.getSimpleName();

    // system
    ActivityHomeBinding binding;
    /**
     * Created in onCreate from this activity's identity and destroyed in onDestroy; list building
     * and row taps both read from it.
     */
    HomeViewModel viewModel;
    /**
     * Shown by OnLoadingDialogEvent and dismissed by the navigation and API-error handlers; those
     * handlers dereference it, so they depend on onCreate having created it.
     */
    SVProgressHUD progressHUD;

    @Override
    protected String activityIdentity() {
        // The fully qualified class name, which onCreate passes to the view model constructor.
        return getClass().getName();
    }

    public static Intent createIntent(Context context) {
        // A plain explicit intent with no extras; onStop stores one of these in shared as the
        // latest intent.
        return new Intent(context, HomeActivity.class);
    }

    /**
     * Activityライフサイクル onCreate()
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");

        // Activity 基本設定
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Must be assigned before switchListMode below, because building either list reads
        // entities from it.
        viewModel = new HomeViewModel(activityIdentity());
        binding.setViewModel(viewModel);

        //----- 画面初期設計

        // BottomNavigation の設計
        // animation disable
        binding.bottomMenu.enableAnimation(false);
        binding.bottomMenu.enableShiftingMode(false);
        binding.bottomMenu.enableItemShiftingMode(false);
        binding.bottomMenu.setCurrentItem(0);
        // The listener field is initialised when the instance is constructed, before onCreate
        // runs, so it is non-null here.
        binding.bottomMenu.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // SegmentTabs の設定
        binding.segmentMode.setOnSwitchListener((index, id) -> {
            switchListMode(index);
        });
        // Only marks the tab that matches the stored mode; the list itself is built by the
        // explicit switchListMode call below.
        binding.segmentMode.setSelectedTab(shared.getMode());

        // listView の設定
        switchListMode(shared.getMode());
        binding.listView.setClickable(true);
        // Rows are added in the order returned by getDeliveryListItems or getInvoiceListItems, so
        // a tapped position indexes that order.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> viewModel.itemSelected(position));

        if (progressHUD == null) {
            progressHUD = new SVProgressHUD(this);
        }

    }

    /**
     * Activityライフサイクル onStop()
     */
    @Override
    protected void onStop() {
        super.onStop();

        Log.d(TAG, "onStop");
        // Runs on every stop, including when a detail screen is started over this one, so the
        // stored latest intent then points at this screen.
        shared.setLatestIntent(createIntent(this));
    }

    /**
     * Activityライフサイクル onDestroy()
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.d(TAG, "onDestroy");
        // View系変数のnull化、ViewModel変数のnull化(destroy()まで実行)
        binding = null;
        if (viewModel != null) {
            viewModel.destroy();
            viewModel = null;
        }
    }

    /**
     * 戻るボタンでの画面遷移防止(ここで戻るボタンのハンドリング)
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-up half of a back press is consumed; the key-down event still reaches
        // super, and returning true on key-up keeps the back action from running. Every other key
        // and action passes through unchanged.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // 戻るボタン無視
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 配達照会/請求照会の切り替え
     *
     * @param index 0: 配達照会, それ以外: 請求照会
     */
    private void switchListMode(int index) {
        // The mode is stored before the list is built. Any index other than
        // AppSettings.Mode.DELIVERY selects the invoice list.
        shared.setMode(index);
        if (index == AppSettings.Mode.DELIVERY) {
            displayDeliveryList();
        } else {
            displayInvoiceList();
        }
    }

    /**
     * 配達照会の表示
     */
    private void displayDeliveryList() {
        // 数字のフォーマット
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMinimumFractionDigits(0);

        // ListViewの初期化
        ArrayList<ItemDeliveryInquiry> items = new ArrayList<>();
        // Each entity becomes one row. For example, issue 12, date characters "0315" at positions
        // 2 to 5 and cost 12345 give "12号", "03月15日お届け" and "12,345" (grouping follows the default
        // locale) passed to addYenMoji. getDate() needs at least six characters or substring
        // throws.
        for (EntityDeliveryListItem entity : viewModel.getDeliveryListItems()) {
            items.add(new ItemDeliveryInquiry(
                    entity.getIssue() + "号",
                    entity.getDate().substring(2, 4) + "月" + entity.getDate().substring(4, 6) + "日お届け",
                    MyTextUtils.addYenMoji(nf.format(entity.getCost()))
            ));
        }

        // 一覧のセット
        DeliveryInquiryAdapter adapter = new DeliveryInquiryAdapter(
                this, R.layout.fragment_delivery_item, items);
        // Setting a new adapter is how a mode switch replaces the whole list.
        binding.listView.setAdapter(adapter);
    }

    /**
     * 請求照会の表示
     */
    private void displayInvoiceList() {
        // 数字のフォーマット
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMinimumFractionDigits(0);

        // ListViewの初期化
        ArrayList<ItemInvoiceInquiry> items = new ArrayList<>();
        // One row per entity. The label joins year and issue, so issue 4 gives "…年4月". Each of the
        // six amounts is grouped by nf before going to addYenMoji.
        for (EntityInvoiceListItem entity : viewModel.getInvoiceListItems()) {
            items.add(new ItemInvoiceInquiry(
                    entity.getYear() + "年" + entity.getIssue() + "月",
                    MyTextUtils.addYenMoji(nf.format(entity.getLastMonth())),
                    MyTextUtils.addYenMoji(nf.format(entity.getThisMonth())),
                    MyTextUtils.addYenMoji(nf.format(entity.getPaid())),
                    MyTextUtils.addYenMoji(nf.format(entity.getSpent())),
                    MyTextUtils.addYenMoji(nf.format(entity.getCapitalBalance())),
                    MyTextUtils.addYenMoji(nf.format(entity.getElectroCapitalBalance()))
            ));
        }

        // 一覧のセット
        InvoiceInquiryAdapter adapter = new InvoiceInquiryAdapter(
                this, R.layout.fragment_invoice_item, items);
        binding.listView.setAdapter(adapter);
    }

    /**
     * ニュース画面への移動
     */
    private void moveToNewsActivity() {
        startActivity(NewsActivity.createIntent(this));
        // Passing 0 for both animations makes the switch instant. finish() then removes this
        // screen, so bottom-menu moves replace screens instead of stacking them.
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * 設定画面への遷移
     */
    private void moveToSettingsActivity() {
        startActivity(SettingActivity.createIntent(this));
        // Same instant replace as moveToNewsActivity.
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * トラブルシュート画面への遷移
     */
    private void moveToTroubleshootActivity() {
        startActivity(TroubleshootActivity.createIntent(this));
        // Same instant replace as moveToNewsActivity.
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Bottom Navigation の選択時リスナ
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        // Returning true marks the tapped item as selected, while an unknown id returns false and
        // leaves the selection as it was. The home item only shows a toast and does not navigate.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                Toast.makeText(HomeActivity.this, R.string.title_home, Toast.LENGTH_SHORT).show();
                return true;
            case R.id.navigation_notifications:
                moveToNewsActivity();
                return true;
            case R.id.navigation_qa:
                moveToTroubleshootActivity();
                return true;
            case R.id.navigation_settings:
                moveToSettingsActivity();
                return true;
        }
        return false;
    };

    /**
     * OnEvent <Activity遷移>
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnMoveToDeliveryDetailEvent event) {
        // The overlay is dismissed before the detail screen starts, so it is not left showing on
        // this screen. This activity is not finished here, so leaving the detail screen comes back
        // to it.
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        startActivity(DeliveryDetailActivity.createIntent(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnMoveToInvoiceDetailEvent event) {
        // Same dismiss-then-start sequence as the delivery detail handler.
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        startActivity(InvoiceDetailActivity.createIntent(this));
    }

    /**
     * OnEvent <任意のエラーアラート>
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnApiErrorEvent event) {
        Log.d(TAG, "OnApiErrorEvent");
        // Hides any loading overlay before the modal error dialog appears over this screen.
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        alertApiError(event);
    }

    /**
     * OnEvent <データ取得中のダイアログ>
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnLoadingDialogEvent event) {
        // Shown on each loading event and hidden only by the navigation and error handlers above.
        progressHUD.showWithStatus("データ取得中...");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnBadNetworkConnectionEvent event) {
        // Leaves the progress overlay as it is.
        MyDialog.badConnectionDialog(this);
    }

    /**
     * OnEvent <Event>
     */
    public static class OnMoveToDeliveryDetailEvent {
    }

    public static class OnMoveToInvoiceDetailEvent {
    }

    /**
     * OnEvent <API エラーアラート> のインタフェース
     */
    public static class OnApiErrorEvent {
        /**
         * Mutable text that alertApiError shows as the dialog body.
         */
        private String message;

        public OnApiErrorEvent(String mes) {
            message = mes;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public static class OnLoadingDialogEvent {
    }

    public static class OnBadNetworkConnectionEvent {
    }

    /**
     * alert
     */
    private void alertApiError(OnApiErrorEvent event) {
        // Cannot be cancelled, so it closes only through OK; a null button listener just dismisses
        // the dialog.
        new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                .setTitle(getString(R.string.title_api_error))
                .setMessage(event.getMessage())
                .setCancelable(false)
                .setPositiveButton("OK", null)
                .show();
    }
}
