package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceListItemRealmProxyInterface;

public class EntityInvoiceListItem extends RealmObject
        implements jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceListItemRealmProxyInterface {

    /**
     * This primary key is not exposed, so Gson leaves it null. The caller must build and set a
     * unique key before the row is stored. A null or repeated key makes rows collide.
     */
    @PrimaryKey
    private String invoiceListKey;

    /**
     * Kept as String exactly as sent, so values are compared as text, not as numbers.
     */
    @Expose
    @SerializedName("nen")
    private String year;

    /**
     * Also a String. Together with year it distinguishes entries, but nothing here combines the
     * two.
     */
    @Expose
    @SerializedName("no")
    private String issue;

    /**
     * The amount fields are ints, so a missing key reads as 0 rather than null, and a fractional
     * value would not fit.
     */
    @Expose
    @SerializedName("zengetu")
    private int lastMonth;

    @Expose
    @SerializedName("nyukin")
    private int paid;

    @Expose
    @SerializedName("kongetu")
    private int thisMonth;

    @Expose
    @SerializedName("tougetu")
    private int spent;

    /**
     * This and the next field are separate balances read from separate keys. Neither is derived
     * from the other.
     */
    @Expose
    @SerializedName("shussi")
    private int capitalBalance;

    @Expose
    @SerializedName("shussiDen")
    private int electroCapitalBalance;

    public EntityInvoiceListItem() {
        // Realm context injection is needed only for managed proxy instances.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getInvoiceListKey() {
        return realmGet$invoiceListKey();
    }

    public void setInvoiceListKey(String invoiceListKey) {
        this.realmSet$invoiceListKey(invoiceListKey);
    }

    public String getYear() {
        return realmGet$year();
    }

    public void setYear(String year) {
        this.realmSet$year(year);
    }

    public String getIssue() {
        return realmGet$issue();
    }

    public void setIssue(String issue) {
        this.realmSet$issue(issue);
    }

    public int getLastMonth() {
        return realmGet$lastMonth();
    }

    public void setLastMonth(int lastMonth) {
        this.realmSet$lastMonth(lastMonth);
    }

    public int getPaid() {
        return realmGet$paid();
    }

    public void setPaid(int paid) {
        this.realmSet$paid(paid);
    }

    public int getThisMonth() {
        return realmGet$thisMonth();
    }

    public void setThisMonth(int thisMonth) {
        this.realmSet$thisMonth(thisMonth);
    }

    public int getSpent() {
        return realmGet$spent();
    }

    public void setSpent(int spent) {
        this.realmSet$spent(spent);
    }

    public int getCapitalBalance() {
        return realmGet$capitalBalance();
    }

    public void setCapitalBalance(int capitalBalance) {
        this.realmSet$capitalBalance(capitalBalance);
    }

    public int getElectroCapitalBalance() {
        return realmGet$electroCapitalBalance();
    }

    public void setElectroCapitalBalance(int electroCapitalBalance) {
        this.realmSet$electroCapitalBalance(electroCapitalBalance);
    }

    @Override
    public int realmGet$capitalBalance() {
        return capitalBalance;
    }

    @Override
    public int realmGet$electroCapitalBalance() {
        return electroCapitalBalance;
    }

    @Override
    public String realmGet$invoiceListKey() {
        return invoiceListKey;
    }

    @Override
    public String realmGet$issue() {
        return issue;
    }

    @Override
    public int realmGet$lastMonth() {
        return lastMonth;
    }

    @Override
    public int realmGet$paid() {
        return paid;
    }

    @Override
    public int realmGet$spent() {
        return spent;
    }

    @Override
    public int realmGet$thisMonth() {
        return thisMonth;
    }

    @Override
    public String realmGet$year() {
        return year;
    }

    @Override
    public void realmSet$capitalBalance(int capitalBalance) {
        this.capitalBalance = capitalBalance;
    }

    @Override
    public void realmSet$electroCapitalBalance(int electroCapitalBalance) {
        this.electroCapitalBalance = electroCapitalBalance;
    }

    @Override
    public void realmSet$invoiceListKey(String invoiceListKey) {
        this.invoiceListKey = invoiceListKey;
    }

    @Override
    public void realmSet$issue(String issue) {
        this.issue = issue;
    }

    @Override
    public void realmSet$lastMonth(int lastMonth) {
        this.lastMonth = lastMonth;
    }

    @Override
    public void realmSet$paid(int paid) {
        this.paid = paid;
    }

    @Override
    public void realmSet$spent(int spent) {
        this.spent = spent;
    }

    @Override
    public void realmSet$thisMonth(int thisMonth) {
        this.thisMonth = thisMonth;
    }

    @Override
    public void realmSet$year(String year) {
        this.year = year;
    }
}
