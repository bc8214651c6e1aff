/*
 * Holds one row of an invoice list, read by Gson from JSON whose keys differ from the field names
 * and stored in Realm under a string key. Two text fields and six integer amounts come from the
 * payload, and EntityInvoiceListResults carries a list of these rows after parsing.
 */
package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EntityInvoiceListItem extends RealmObject {

    @PrimaryKey
    private String invoiceListKey;

    /**
     * Kept as a String, so Gson takes the value as text even if the payload sends a number, and no
     * numeric check is made.
     */
    @Expose
    @SerializedName("nen")
    private String year;

    @Expose
    @SerializedName("no")
    private String issue;

    /**
     * Each amount below maps a differently named JSON key (zengetu, nyukin, kongetu, tougetu,
     * shussi, shussiDen); renaming the field leaves parsing unchanged, while editing the
     * SerializedName value stops the key being read. A missing key leaves 0, so an absent amount
     * looks the same as a zero one.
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

    @Expose
    @SerializedName("shussi")
    private int capitalBalance;

    @Expose
    @SerializedName("shussiDen")
    private int electroCapitalBalance;

    public String getInvoiceListKey() {
        return invoiceListKey;
    }

    public void setInvoiceListKey(String invoiceListKey) {
        this.invoiceListKey = invoiceListKey;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public int getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(int lastMonth) {
        this.lastMonth = lastMonth;
    }

    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public int getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(int thisMonth) {
        this.thisMonth = thisMonth;
    }

    public int getSpent() {
        return spent;
    }

    public void setSpent(int spent) {
        this.spent = spent;
    }

    public int getCapitalBalance() {
        return capitalBalance;
    }

    public void setCapitalBalance(int capitalBalance) {
        this.capitalBalance = capitalBalance;
    }

    public int getElectroCapitalBalance() {
        return electroCapitalBalance;
    }

    public void setElectroCapitalBalance(int electroCapitalBalance) {
        this.electroCapitalBalance = electroCapitalBalance;
    }
}
