package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceOrderRealmProxyInterface;

/**
 * Order totals split by tax rate, with a nested group breakdown. The first three fields rename the
 * wire keys, so getCost, getTax and getTotal read sumHontai, sumZeigaku and sumZeikomi.
 */
public class EntityInvoiceOrder extends RealmObject
        implements jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceOrderRealmProxyInterface {

    /**
     * Not exposed, so it stays 0 unless the caller sets it. It needs to be unique before the
     * object is stored.
     */
    @PrimaryKey
    private int id;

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
     * A separate key from sumZeikomi; nothing here relates the two values.
     */
    @Expose
    @SerializedName("zeikomi")
    private int zeikomi;

    /**
     * This block and the block at sumHontai10 each hold base, tax and tax-included sums for one
     * rate, taken straight from the server. No check ties them to cost, tax or total.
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
     * A nested Realm object. Storing this order also stores the group, so the group's own primary
     * key must be set as well.
     */
    @Expose
    @SerializedName("invoiceOrderItem")
    private EntityInvoiceOrderGroup group;

    public EntityInvoiceOrder() {
        // Managed proxies get their Realm context here. Unmanaged objects skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        this.realmSet$id(id);
    }

    public int getCost() {
        return realmGet$cost();
    }

    public void setCost(int cost) {
        this.realmSet$cost(cost);
    }

    public int getTax() {
        return realmGet$tax();
    }

    public void setTax(int tax) {
        this.realmSet$tax(tax);
    }

    public int getTotal() {
        return realmGet$total();
    }

    public void setTotal(int total) {
        this.realmSet$total(total);
    }

    public int getZeikomi() {
        return realmGet$zeikomi();
    }

    public void setZeikomi(int zeikomi) {
        this.realmSet$zeikomi(zeikomi);
    }

    public int getSumHontai8() {
        return realmGet$sumHontai8();
    }

    public void setSumHontai8(int sumHontai8) {
        this.realmSet$sumHontai8(sumHontai8);
    }

    public int getSumZeigaku8() {
        return realmGet$sumZeigaku8();
    }

    public void setSumZeigaku8(int sumZeigaku8) {
        this.realmSet$sumZeigaku8(sumZeigaku8);
    }

    public int getSumZeikomi8() {
        return realmGet$sumZeikomi8();
    }

    public void setSumZeikomi8(int sumZeikomi8) {
        this.realmSet$sumZeikomi8(sumZeikomi8);
    }

    public int getSumHontai10() {
        return realmGet$sumHontai10();
    }

    public void setSumHontai10(int sumHontai10) {
        this.realmSet$sumHontai10(sumHontai10);
    }

    public int getSumZeigaku10() {
        return realmGet$sumZeigaku10();
    }

    public void setSumZeigaku10(int sumZeigaku10) {
        this.realmSet$sumZeigaku10(sumZeigaku10);
    }

    public int getSumZeikomi10() {
        return realmGet$sumZeikomi10();
    }

    public void setSumZeikomi10(int sumZeikomi10) {
        this.realmSet$sumZeikomi10(sumZeikomi10);
    }

    public EntityInvoiceOrderGroup getGroup() {
        return realmGet$group();
    }

    public void setGroup(EntityInvoiceOrderGroup group) {
        this.realmSet$group(group);
    }

    @Override
    public int realmGet$cost() {
        return cost;
    }

    @Override
    public EntityInvoiceOrderGroup realmGet$group() {
        return group;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$sumHontai10() {
        return sumHontai10;
    }

    @Override
    public int realmGet$sumHontai8() {
        return sumHontai8;
    }

    @Override
    public int realmGet$sumZeigaku10() {
        return sumZeigaku10;
    }

    @Override
    public int realmGet$sumZeigaku8() {
        return sumZeigaku8;
    }

    @Override
    public int realmGet$sumZeikomi10() {
        return sumZeikomi10;
    }

    @Override
    public int realmGet$sumZeikomi8() {
        return sumZeikomi8;
    }

    @Override
    public int realmGet$tax() {
        return tax;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    @Override
    public int realmGet$zeikomi() {
        return zeikomi;
    }

    @Override
    public void realmSet$cost(int cost) {
        this.cost = cost;
    }

    @Override
    public void realmSet$group(EntityInvoiceOrderGroup group) {
        this.group = group;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$sumHontai10(int sumHontai10) {
        this.sumHontai10 = sumHontai10;
    }

    @Override
    public void realmSet$sumHontai8(int sumHontai8) {
        this.sumHontai8 = sumHontai8;
    }

    @Override
    public void realmSet$sumZeigaku10(int sumZeigaku10) {
        this.sumZeigaku10 = sumZeigaku10;
    }

    @Override
    public void realmSet$sumZeigaku8(int sumZeigaku8) {
        this.sumZeigaku8 = sumZeigaku8;
    }

    @Override
    public void realmSet$sumZeikomi10(int sumZeikomi10) {
        this.sumZeikomi10 = sumZeikomi10;
    }

    @Override
    public void realmSet$sumZeikomi8(int sumZeikomi8) {
        this.sumZeikomi8 = sumZeikomi8;
    }

    @Override
    public void realmSet$tax(int tax) {
        this.tax = tax;
    }

    @Override
    public void realmSet$total(int total) {
        this.total = total;
    }

    @Override
    public void realmSet$zeikomi(int zeikomi) {
        this.zeikomi = zeikomi;
    }
}
