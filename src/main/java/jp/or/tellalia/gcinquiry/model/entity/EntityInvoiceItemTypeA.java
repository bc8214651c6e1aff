package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceItemTypeARealmProxyInterface;

public class EntityInvoiceItemTypeA extends RealmObject
        implements jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceItemTypeARealmProxyInterface {

    /**
     * Not exposed, so JSON never fills it. The caller must assign it before storing, or every copy
     * shares id 0 and they overwrite one another.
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

    public EntityInvoiceItemTypeA() {
        // A Realm-managed subclass needs its object context set up at construction. A plain
        // instance skips this and keeps its values in these fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getSumHontai() {
        return realmGet$sumHontai();
    }

    public void setSumHontai(int sumHontai) {
        realmSet$sumHontai(sumHontai);
    }

    public int getSumZeigaku() {
        return realmGet$sumZeigaku();
    }

    public void setSumZeigaku(int sumZeigaku) {
        realmSet$sumZeigaku(sumZeigaku);
    }

    public int getSumZeikomi() {
        return realmGet$sumZeikomi();
    }

    public void setSumZeikomi(int sumZeikomi) {
        realmSet$sumZeikomi(sumZeikomi);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$sumHontai() {
        return sumHontai;
    }

    @Override
    public int realmGet$sumZeigaku() {
        return sumZeigaku;
    }

    @Override
    public int realmGet$sumZeikomi() {
        return sumZeikomi;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$sumHontai(int sumHontai) {
        this.sumHontai = sumHontai;
    }

    @Override
    public void realmSet$sumZeigaku(int sumZeigaku) {
        this.sumZeigaku = sumZeigaku;
    }

    @Override
    public void realmSet$sumZeikomi(int sumZeikomi) {
        this.sumZeikomi = sumZeikomi;
    }
}
