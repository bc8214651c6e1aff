/*
 * Holds one delivery order as a Realm record that Gson also fills from JSON, where each exposed
 * field is read under the key given by @SerializedName rather than its Java name. The detail rows
 * arrive under deliveryItem as a RealmList of EntityDeliveryDetailItem, and the remaining fields
 * are int sums stored exactly as received. The primary key id has neither @Expose nor
 * @SerializedName, so a Gson built to honour only @Expose never fills it and the caller must set
 * it through setId before storing.
 */
package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EntityDeliveryOrder extends RealmObject {

    /**
     * Realm treats this int as the unique key of the row; because it defaults to 0, two orders
     * stored without setId would share key 0 and an insert-or-update by key would overwrite the
     * earlier one.
     */
    @PrimaryKey
    private int id;

    /**
     * A to-many link to the detail items; on an unmanaged instance it stays null until Gson reads
     * deliveryItem or setLists assigns it.
     */
    @Expose
    @SerializedName("deliveryItem")
    private RealmList<EntityDeliveryDetailItem> lists;

    // 本体
    @Expose
    @SerializedName("sumHontai")
    private int cost;
    // 税
    @Expose
    @SerializedName("sumZeigaku")
    private int tax;
    // その他
    @Expose
    @SerializedName("sumEtc")
    private int others;
    // 合計
    @Expose
    @SerializedName("sumZeikomi")
    private int total;
    // 8出
    @Expose
    @SerializedName("sumHontai8Out")
    private int sumHontai8Out;
    // 税8出
    @Expose
    @SerializedName("sumZeigaku8Out")
    private int sumZeigaku8Out;
    // 税込8出
    @Expose
    @SerializedName("sumZeikomi8Out")
    private int sumZeikomi8Out;
    // 10出
    @Expose
    @SerializedName("sumHontai10Out")
    private int sumHontai10Out;
    // 税10出
    @Expose
    @SerializedName("sumZeigaku10Out")
    private int sumZeigaku10Out;
    // 税込10出
    @Expose
    @SerializedName("sumZeikomi10Out")
    private int sumZeikomi10Out;
    // 10入
    @Expose
    @SerializedName("sumHontai10In")
    private int sumHontai10In;
    // 税10入
    @Expose
    @SerializedName("sumZeigaku10In")
    private int sumZeigaku10In;
    // 税込10入
    @Expose
    @SerializedName("sumZeikomi10In")
    private int sumZeikomi10In;
    // 8入
    @Expose
    @SerializedName("sumHontai8In")
    private int sumHontai8In;
    // 税8入
    @Expose
    @SerializedName("sumZeigaku8In")
    private int sumZeigaku8In;
    // 税込8入
    @Expose
    @SerializedName("sumZeikomi8In")
    private int sumZeikomi8In;


    /**
     * Realm requires a public no-argument constructor to create instances; it sets nothing, so
     * every sum starts at 0 and lists at null.
     */
    public EntityDeliveryOrder() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Every accessor here only reads or writes its own field: no sum is derived from another, so
     * changing cost leaves total and the other sums as they were.
     */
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

    public int getOthers() {
        return others;
    }

    public void setOthers(int others) {
        this.others = others;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSumHontai8Out() {
        return sumHontai8Out;
    }

    public void setSumHontai8Out(int sumHontai8Out) {
        this.sumHontai8Out = sumHontai8Out;
    }

    public int getSumZeigaku8Out() {
        return sumZeigaku8Out;
    }

    public void setSumZeigaku8Out(int sumZeigaku8Out) {
        this.sumZeigaku8Out = sumZeigaku8Out;
    }

    public int getSumZeikomi8Out() {
        return sumZeikomi8Out;
    }

    public void setSumZeikomi8Out(int sumZeikomi8Out) {
        this.sumZeikomi8Out = sumZeikomi8Out;
    }

    public int getSumHontai10Out() {
        return sumHontai10Out;
    }

    public void setSumHontai10Out(int sumHontai10Out) {
        this.sumHontai10Out = sumHontai10Out;
    }

    public int getSumZeigaku10Out() {
        return sumZeigaku10Out;
    }

    public void setSumZeigaku10Out(int sumZeigaku10Out) {
        this.sumZeigaku10Out = sumZeigaku10Out;
    }

    public int getSumZeikomi10Out() {
        return sumZeikomi10Out;
    }

    public void setSumZeikomi10Out(int sumZeikomi10Out) {
        this.sumZeikomi10Out = sumZeikomi10Out;
    }

    public int getSumHontai10In() {
        return sumHontai10In;
    }

    public void setSumHontai10In(int sumHontai10In) {
        this.sumHontai10In = sumHontai10In;
    }

    public int getSumZeigaku10In() {
        return sumZeigaku10In;
    }

    public void setSumZeigaku10In(int sumZeigaku10In) {
        this.sumZeigaku10In = sumZeigaku10In;
    }

    public int getSumZeikomi10In() {
        return sumZeikomi10In;
    }

    public void setSumZeikomi10In(int sumZeikomi10In) {
        this.sumZeikomi10In = sumZeikomi10In;
    }

    public int getSumHontai8In() {
        return sumHontai8In;
    }

    public void setSumHontai8In(int sumHontai8In) {
        this.sumHontai8In = sumHontai8In;
    }

    public int getSumZeigaku8In() {
        return sumZeigaku8In;
    }

    public void setSumZeigaku8In(int sumZeigaku8In) {
        this.sumZeigaku8In = sumZeigaku8In;
    }

    public int getSumZeikomi8In() {
        return sumZeikomi8In;
    }

    public void setSumZeikomi8In(int sumZeikomi8In) {
        this.sumZeikomi8In = sumZeikomi8In;
    }

    /**
     * Returns the stored list reference itself, so adding or removing items through it changes
     * this order's details; on a managed object such changes need a Realm write transaction.
     */
    public RealmList<EntityDeliveryDetailItem> getLists() {
        return lists;
    }

    /**
     * Replaces the whole detail list rather than merging into it, so items absent from the new
     * list are no longer linked from this order.
     */
    public void setLists(RealmList<EntityDeliveryDetailItem> lists) {
        this.lists = lists;
    }

}
