/*
 * Holds the delivery detail for the key currently stored in AppShared, read from Realm once in the
 * constructor and handed to the view through getDetail.
 */
package jp.or.tellalia.gcinquiry.viewmodel;

import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryDetailResults;

public class DeliveryDetailViewModel extends ActivityViewModel {
    private static final String TAG = "DeliveryDetailViewModel";

    /**
     * フィールド
     */
    EntityDeliveryDetailResults detail;

    /**
     * Constructor
     *
     * @param activityIdentity
     */
    public DeliveryDetailViewModel(String activityIdentity) {
        super(activityIdentity);

        // 選択中アイテムの詳細をRealmから取得
        detail = realmService.getDeliveryDetail(shared.getSelectedItem());

    }

    /**
     * Getter
     *
     * @return EntityDeliveryDetailResults
     */
    public EntityDeliveryDetailResults getDetail() {
        // Returns the value found at construction, which can be null when Realm had no entry for
        // the key; a later change to the selected item is not picked up.
        return detail;
    }

    @Override
    public void destroy() {
    }
}
