/*
 * Holds the same three integer sums as EntityInvoiceItemTypeA plus a Realm list of
 * EntityInvoiceDetailItem read from the JSON array item. It is stored as a Realm object, and
 * EntityInvoiceOrderGroup uses it for eight of its ten entries.
 */
package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EntityInvoiceItemTypeB extends RealmObject {

    /**
     * Not in the JSON and 0 by default, so it has to be set before storing if several objects of
     * this type are kept.
     */
    @PrimaryKey
    private int id;

    @Expose
    @SerializedName("sumHontai")
    private int sumHontai;

    @Expose
    @SerializedName("sumZeigaku")
    private int sumZeigaku;

    @Expose
    @SerializedName("sumZeikomi")
    private int sumZeikomi;

    /**
     * The Java name lists differs from the JSON key item; when that key is absent the field stays
     * null rather than empty, so callers of getLists must check for null.
     */
    @Expose
    @SerializedName("item")
    private RealmList<EntityInvoiceDetailItem> lists;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSumHontai() {
        return sumHontai;
    }

    public void setSumHontai(int sumHontai) {
        this.sumHontai = sumHontai;
    }

    public int getSumZeigaku() {
        return sumZeigaku;
    }

    public void setSumZeigaku(int sumZeigaku) {
        this.sumZeigaku = sumZeigaku;
    }

    public int getSumZeikomi() {
        return sumZeikomi;
    }

    public void setSumZeikomi(int sumZeikomi) {
        this.sumZeikomi = sumZeikomi;
    }

    public RealmList<EntityInvoiceDetailItem> getLists() {
        return lists;
    }

    public void setLists(RealmList<EntityInvoiceDetailItem> lists) {
        this.lists = lists;
    }
}
