/*
 * Stores three integer sums in Realm, filled by Gson from the JSON keys sumHontai, sumZeigaku and
 * sumZeikomi and read through plain getters and setters, which Realm uses for managed objects;
 * EntityInvoiceOrderGroup holds it for its A and C entries.
 */
package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EntityInvoiceItemTypeA extends RealmObject {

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
}
