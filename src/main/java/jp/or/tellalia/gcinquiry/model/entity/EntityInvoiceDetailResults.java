/*
 * Holds one invoice result as a Realm record that Gson fills from JSON: codes, names, the billing
 * period, point totals and payment fields, plus one nested EntityInvoiceOrder read from the key
 * invoiceOrder. The primary key invoiceDetailKey has no @Expose, so a Gson built to honour only
 * exposed fields never sets it and the caller must assign it through setInvoiceDetailKey before
 * storing. Amounts come in mixed types: the two poco fields are float, the seikyu fields are
 * strings, and the other totals are int. None of them is computed here; each accessor only reads
 * or writes its own field.
 */
package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EntityInvoiceDetailResults extends RealmObject {

    /**
     * Starts as null; rows with an equal key are the same row in Realm, so an insert-or-update
     * that reuses a key replaces the result already stored.
     */
    @PrimaryKey
    private String invoiceDetailKey;

    //年度
    @Expose
    @SerializedName("nen")
    private String year;

    //号
    @Expose
    @SerializedName("no")
    private String issue;

    //班コード
    @Expose
    @SerializedName("hanCode")
    private String hanCode;

    //班名
    @Expose
    @SerializedName("hanName")
    private String hanName;

    //デポコード
    @Expose
    @SerializedName("depoCode")
    private String depoCode;

    //デポ名
    @Expose
    @SerializedName("depoName")
    private String depoName;

    //連絡先？
    @Expose
    @SerializedName("depoTel")
    private String depoTel;

    //コースコード
    @Expose
    @SerializedName("courseCode")
    private String courseCode;

    //ユーザ名
    @Expose
    @SerializedName("userName")
    private String userName;

    //pOCO
    @Expose
    @SerializedName("poco")
    private float poco;

    //合計pOCO
    @Expose
    @SerializedName("sumPoco")
    private float sumPoco;

    //請求期間　開始
    @Expose
    @SerializedName("seikyuStart")
    private String seikyuStart;

    //請求期間　終了
    @Expose
    @SerializedName("seikyuEnd")
    private String seikyuEnd;

    //請求額　前末残
    @Expose
    @SerializedName("seikyuMae")
    private String seikyuMae;

    //請求額　振引額
    @Expose
    @SerializedName("seikyuHiki")
    private String seikyuHiki;

    //合計　収支
    @Expose
    @SerializedName("sumSyusi")
    private int sumSyusi;

    //合計　収支残高
    @Expose
    @SerializedName("sumSyusiDen")
    private int sumSyusiDen;

    //合計　カップ
    @Expose
    @SerializedName("kappu")
    private int kappu;

    //合計　班値引き
    @Expose
    @SerializedName("hanNebiki")
    private int hanNebiki;

    //合計　供給
    @Expose
    @SerializedName("kyokyu")
    private int kyokyu;

    //支払い方法
    @Expose
    @SerializedName("payMethod")
    private String payMethod;

    //金融機関
    @Expose
    @SerializedName("financial")
    private String financial;

    /**
     * A single link, not a list: the JSON object under invoiceOrder becomes one related
     * EntityInvoiceOrder, and on an unmanaged instance it stays null when that key is absent.
     */
    @Expose
    @SerializedName("invoiceOrder")
    private EntityInvoiceOrder order;


    /**
     * Realm requires this public no-argument constructor; it leaves strings and order null and
     * numbers at 0.
     */
    public EntityInvoiceDetailResults() {
    }

    public String getInvoiceDetailKey() {
        return invoiceDetailKey;
    }

    public void setInvoiceDetailKey(String invoiceDetailKey) {
        this.invoiceDetailKey = invoiceDetailKey;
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

    public String getHanCode() {
        return hanCode;
    }

    public void setHanCode(String hanCode) {
        this.hanCode = hanCode;
    }

    public String getHanName() {
        return hanName;
    }

    public void setHanName(String hanName) {
        this.hanName = hanName;
    }

    public String getDepoCode() {
        return depoCode;
    }

    public void setDepoCode(String depoCode) {
        this.depoCode = depoCode;
    }

    public String getDepoName() {
        return depoName;
    }

    public void setDepoName(String depoName) {
        this.depoName = depoName;
    }

    public String getDepoTel() {
        return depoTel;
    }

    public void setDepoTel(String depoTel) {
        this.depoTel = depoTel;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Stored as float, unlike the int totals, so a value may carry a fraction and is subject to
     * float rounding; nothing here adds poco into sumPoco.
     */
    public float getPoco() {
        return poco;
    }

    public void setPoco(float poco) {
        this.poco = poco;
    }

    public float getSumPoco() {
        return sumPoco;
    }

    public void setSumPoco(float sumPoco) {
        this.sumPoco = sumPoco;
    }

    public String getSeikyuStart() {
        return seikyuStart;
    }

    public void setSeikyuStart(String seikyuStart) {
        this.seikyuStart = seikyuStart;
    }

    public String getSeikyuEnd() {
        return seikyuEnd;
    }

    public void setSeikyuEnd(String seikyuEnd) {
        this.seikyuEnd = seikyuEnd;
    }

    /**
     * Held as text rather than a number, so a caller must parse it before doing arithmetic with
     * the int totals.
     */
    public String getSeikyuMae() {
        return seikyuMae;
    }

    public void setSeikyuMae(String seikyuMae) {
        this.seikyuMae = seikyuMae;
    }

    public String getSeikyuHiki() {
        return seikyuHiki;
    }

    public void setSeikyuHiki(String seikyuHiki) {
        this.seikyuHiki = seikyuHiki;
    }

    public int getSumSyusi() {
        return sumSyusi;
    }

    public void setSumSyusi(int sumSyusi) {
        this.sumSyusi = sumSyusi;
    }

    public int getSumSyusiDen() {
        return sumSyusiDen;
    }

    public void setSumSyusiDen(int sumSyusiDen) {
        this.sumSyusiDen = sumSyusiDen;
    }

    public int getKappu() {
        return kappu;
    }

    public void setKappu(int kappu) {
        this.kappu = kappu;
    }

    public int getHanNebiki() {
        return hanNebiki;
    }

    public void setHanNebiki(int hanNebiki) {
        this.hanNebiki = hanNebiki;
    }

    public int getKyokyu() {
        return kyokyu;
    }

    public void setKyokyu(int kyokyu) {
        this.kyokyu = kyokyu;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getFinancial() {
        return financial;
    }

    public void setFinancial(String financial) {
        this.financial = financial;
    }

    /**
     * Returns the linked object itself, so setters called on it change the order held by this
     * result, inside a Realm transaction when it is managed.
     */
    public EntityInvoiceOrder getOrder() {
        return order;
    }

    /**
     * Replaces the link as a whole; passing null removes it.
     */
    public void setOrder(EntityInvoiceOrder order) {
        this.order = order;
    }
}
