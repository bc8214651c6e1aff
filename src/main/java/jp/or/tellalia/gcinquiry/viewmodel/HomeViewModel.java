/*
 * Backs the home list screen in delivery or invoice mode. Both lists are read from Realm once,
 * when the object is built. itemSelected takes the entry at a position in the list for the current
 * mode and stores its key in AppShared. If Realm already holds the matching detail, it posts an
 * event to open the detail screen; if not, it posts a loading-dialog event and asks ApiModel to
 * fetch the detail.
 */
package jp.or.tellalia.gcinquiry.viewmodel;

import android.util.Log;

import java.util.List;

import jp.or.tellalia.gcinquiry.AppSettings;
import jp.or.tellalia.gcinquiry.model.Util.MyTextUtils;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryListItem;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceListItem;
import jp.or.tellalia.gcinquiry.view.HomeActivity;

import org.greenrobot.eventbus.EventBus;

public class HomeViewModel extends ActivityViewModel {
    private static final String TAG = " GCInquiry - " + HomeViewModel.class.getSimpleName();

    /**
     * Field initializers run after the ActivityViewModel constructor, so realmService already
     * exists here; these lists are loaded once and this class never reloads them.
     */
    private List<EntityDeliveryListItem> deliveryListItems = realmService.getDeliveryList();
    private List<EntityInvoiceListItem> invoiceListItems = realmService.getInvoiceList();

    /**
     * Constructor
     *
     * @param activityIdentity
     */
    public HomeViewModel(String activityIdentity) {
        super(activityIdentity);
    }

    /**
     * Getter
     *
     * @return List<EntityDeliveryListItem>
     */
    public List<EntityDeliveryListItem> getDeliveryListItems() {
        return deliveryListItems;
    }

    /**
     * Getter
     *
     * @return List<EntityInvoiceListItem>
     */
    public List<EntityInvoiceListItem> getInvoiceListItems() {
        return invoiceListItems;
    }

    /**
     * アイテムの選択時処理
     *
     * @param position
     */
    public void itemSelected(int position) {
        // アイテムのデータ取得
        if(shared.getMode() == AppSettings.Mode.DELIVERY) {
            // Position must index the delivery list, or get throws IndexOutOfBoundsException;
            // delivery mode keys the detail by the item's date, which DeliveryDetailViewModel
            // later reads back through shared.getSelectedItem().
            EntityDeliveryListItem listItem = getDeliveryListItems().get(position);
            // The merged year/issue string is used in the log and is also passed to the API
            // request below, together with the date.
            final String yearIssue = MyTextUtils.mergeYearIssue(listItem.getYear(), listItem.getIssue());
            final String date = listItem.getDate();
            Log.d(TAG, "Selected Delivery item: " + yearIssue + date);
            // アイテムのdateをshared.setSelectedItem()にセット
            shared.setSelectedItem(date);
            // RealmDeliveryDetailに一致するdateのデータがあった場合、MoveToDetail
            if (realmService.getDeliveryDetail(date) != null) {
                // The detail screen looks the detail up in Realm by the key set above, so the key
                // must be stored before this event is posted.
                EventBus.getDefault().post(new HomeActivity.OnMoveToDeliveryDetailEvent());
                EventBus.getDefault().unregister(this);
            } else {
                Log.d(TAG, "RealmDeliveryDetail doesn't exists, so using API to get it!!");
                // ローディングダイアログ表示
                EventBus.getDefault().post(new HomeActivity.OnLoadingDialogEvent());
                // APIで詳細を取得
                api.deliveryDetail(yearIssue, shared.getSessionId(), date);
            }
        } else {
            // Any mode other than DELIVERY is handled as invoice mode; here the key is the merged
            // year/issue string, which InvoiceDetailViewModel reads back.
            EntityInvoiceListItem listItem = getInvoiceListItems().get(position);
            final String yearIssue = MyTextUtils.mergeYearIssue(listItem.getYear(), listItem.getIssue());
            Log.d(TAG, "Selected Invoice item: " + yearIssue);
            // アイテムのyearIssueをshared.setSelectedItem()にセット
            shared.setSelectedItem(yearIssue);
            // RealmInvoiceDetailに一致するyearIssueのデータがあった場合、MoveToDetail
            if (realmService.getInvoiceDetail(yearIssue) != null) {
                EventBus.getDefault().post(new HomeActivity.OnMoveToInvoiceDetailEvent());
                EventBus.getDefault().unregister(this);
            } else {
                Log.d(TAG, "RealmInvoiceDetail doesn't exists, so using API to get it!!");
                // ローディングダイアログ表示
                EventBus.getDefault().post(new HomeActivity.OnLoadingDialogEvent());
                // APIで詳細を取得
                api.invoiceDetail(yearIssue, shared.getSessionId());
            }
        }
    }

    @Override
    public void destroy() {
    }
}
