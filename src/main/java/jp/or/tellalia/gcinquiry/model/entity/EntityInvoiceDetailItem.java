/*
 * Holds one invoice detail row as a Realm record filled by Gson from JSON whose keys match the
 * field names. Its primary key mouNo is itself exposed, so the key comes straight from the JSON.
 */
package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EntityInvoiceDetailItem extends RealmObject {

    //注文番号
    @PrimaryKey
    @Expose
    @SerializedName("mouNo")
    private String mouNo;

    //受注日
    @Expose
    @SerializedName("jyutyuDate")
    private String jyutyuDate;

    @Expose
    @SerializedName("dataKbn")
    private String dataKbn;

    @Expose
    @SerializedName("shnName")
    private String shnName;

    //本体
    @Expose
    @SerializedName("hontai")
    private int hontai;

    @Expose
    @SerializedName("zeikomi")
    private int zeikomi;

    @Expose
    @SerializedName("zeigaku")
    private int zeigaku;

    /**
     * Kept because Realm creates objects through a public no-argument constructor; strings start
     * as null and amounts at 0.
     */
    public EntityInvoiceDetailItem() {
    }

    public String getMouNo() {
        return mouNo;
    }

    /**
     * Realm does not allow changing the primary key of an object it already manages, so set mouNo
     * only before the first copy into the database; rows with an equal mouNo are the same row.
     */
    public void setMouNo(String mouNo) {
        this.mouNo = mouNo;
    }

    public String getJyutyuDate() {
        return jyutyuDate;
    }

    public void setJyutyuDate(String jyutyuDate) {
        this.jyutyuDate = jyutyuDate;
    }

    public String getDataKbn() {
        return dataKbn;
    }

    public void setDataKbn(String dataKbn) {
        this.dataKbn = dataKbn;
    }

    public String getShnName() {
        return shnName;
    }

    public void setShnName(String shnName) {
        this.shnName = shnName;
    }

    public int getHontai() {
        return hontai;
    }

    public void setHontai(int hontai) {
        this.hontai = hontai;
    }

    public int getZeikomi() {
        return zeikomi;
    }

    public void setZeikomi(int zeikomi) {
        this.zeikomi = zeikomi;
    }

    public int getZeigaku() {
        return zeigaku;
    }

    public void setZeigaku(int zeigaku) {
        this.zeigaku = zeigaku;
    }
}
