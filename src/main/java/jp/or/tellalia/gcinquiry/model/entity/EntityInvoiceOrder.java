/*
 * Holds invoice order totals in Realm: overall sums, a zeikomi value, two suffixed sets of sums (8
 * and 10) and a nested EntityInvoiceOrderGroup of lettered entries. Gson fills every field except
 * id from JSON, and storing the order in Realm also copies the group and the item records it
 * references.
 */
package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EntityInvoiceOrder extends RealmObject {

    /**
     * JSON never supplies it, so it is the only way to tell stored orders apart and must be set
     * before storing.
     */
    @PrimaryKey
    private int id;

    /**
     * cost, tax and total read the same JSON keys that the item types keep under their own names,
     * so code comparing an order with its items must pair getCost with getSumHontai, getTax with
     * getSumZeigaku and getTotal with getSumZeikomi.
     */
    @Expose
    @SerializedName("sumHontai")
    private int cost;

    @Expose
    @SerializedName("sumZeigaku")
    private int tax;

    @Expose
    @SerializedName("sumZeikomi")
    private int total;

    /**
     * A separate key from sumZeikomi, read independently; nothing here checks it against total.
     */
    @Expose
    @SerializedName("zeikomi")
    private int zeikomi;

    /**
     * The 8 and 10 triples come straight from JSON and nothing is computed, so for example
     * sumHontai8 plus sumHontai10 is never compared with cost.
     */
    @Expose
    @SerializedName("sumHontai8")
    private int sumHontai8;

    @Expose
    @SerializedName("sumZeigaku8")
    private int sumZeigaku8;

    @Expose
    @SerializedName("sumZeikomi8")
    private int sumZeikomi8;

    @Expose
    @SerializedName("sumHontai10")
    private int sumHontai10;

    @Expose
    @SerializedName("sumZeigaku10")
    private int sumZeigaku10;

    @Expose
    @SerializedName("sumZeikomi10")
    private int sumZeikomi10;

    /**
     * Filled from the JSON object invoiceOrderItem and null when that key is missing; the group
     * and its entries carry ids that JSON does not set, so they need non-clashing values before
     * the order is stored.
     */
    @Expose
    @SerializedName("invoiceOrderItem")
    private EntityInvoiceOrderGroup group;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getZeikomi() {
        return zeikomi;
    }

    public void setZeikomi(int zeikomi) {
        this.zeikomi = zeikomi;
    }

    public int getSumHontai8() {
        return sumHontai8;
    }

    public void setSumHontai8(int sumHontai8) {
        this.sumHontai8 = sumHontai8;
    }

    public int getSumZeigaku8() {
        return sumZeigaku8;
    }

    public void setSumZeigaku8(int sumZeigaku8) {
        this.sumZeigaku8 = sumZeigaku8;
    }

    public int getSumZeikomi8() {
        return sumZeikomi8;
    }

    public void setSumZeikomi8(int sumZeikomi8) {
        this.sumZeikomi8 = sumZeikomi8;
    }

    public int getSumHontai10() {
        return sumHontai10;
    }

    public void setSumHontai10(int sumHontai10) {
        this.sumHontai10 = sumHontai10;
    }

    public int getSumZeigaku10() {
        return sumZeigaku10;
    }

    public void setSumZeigaku10(int sumZeigaku10) {
        this.sumZeigaku10 = sumZeigaku10;
    }

    public int getSumZeikomi10() {
        return sumZeikomi10;
    }

    public void setSumZeikomi10(int sumZeikomi10) {
        this.sumZeikomi10 = sumZeikomi10;
    }

    public EntityInvoiceOrderGroup getGroup() {
        return group;
    }

    public void setGroup(EntityInvoiceOrderGroup group) {
        this.group = group;
    }
}
