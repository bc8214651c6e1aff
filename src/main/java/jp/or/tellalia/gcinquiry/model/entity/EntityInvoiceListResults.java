/*
 * Serves as the Gson target for an invoice list response, pairing the latest object with the
 * EntityInvoiceListItem rows from invoiceListInfoData. It is not a RealmObject, so it only carries
 * parsed data.
 */
package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityInvoiceListResults {

    @Expose
    @SerializedName("latest")
    private EntityLatest latest;

    /**
     * A plain java.util.List that is null when the key is absent; each row needs its key set
     * before it is written to Realm.
     */
    @Expose
    @SerializedName("invoiceListInfoData")
    private List<EntityInvoiceListItem> lists;

    public EntityLatest getLatest() {
        return latest;
    }

    public void setLatest(EntityLatest latest) {
        this.latest = latest;
    }

    public List<EntityInvoiceListItem> getLists() {
        return lists;
    }

    public void setLists(List<EntityInvoiceListItem> lists) {
        this.lists = lists;
    }
}
