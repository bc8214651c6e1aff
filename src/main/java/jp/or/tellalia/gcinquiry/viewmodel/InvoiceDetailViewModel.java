/*
 * Holds the invoice detail for the year/issue key currently stored in AppShared, looked up in
 * Realm once at construction and exposed through getDetail.
 */
package jp.or.tellalia.gcinquiry.viewmodel;

import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceDetailResults;

public class InvoiceDetailViewModel extends ActivityViewModel {
    private static final String TAG = "InvoiceDetailViewModel";

    /**
     * フィールド
     */
    EntityInvoiceDetailResults detail;

    /**
     * Constructor
     *
     * @param activityIdentity
     */
    public InvoiceDetailViewModel(String activityIdentity) {
        super(activityIdentity);

        // 選択中アイテムの詳細をRealmから取得
        detail = realmService.getInvoiceDetail(shared.getSelectedItem());

    }

    /**
     * Getter
     *
     * @return EntityInvoiceDetailResults
     */
    public EntityInvoiceDetailResults getDetail() {
        // Returns the value found at construction, which can be null when Realm had no entry for
        // the key.
        return detail;
    }



    @Override
    public void destroy() {
    }
}
