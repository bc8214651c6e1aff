package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceItemTypeBRealmProxyInterface;

/**
 * Realm model for a bucket that carries totals plus its own detail lines under the JSON key
 * "item".
 */
public class EntityInvoiceItemTypeB extends RealmObject
        implements jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceItemTypeBRealmProxyInterface {

    /**
     * Not exposed, so JSON never sets it. The caller must assign a unique value before storing, or
     * rows collide on 0.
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
     * The Java name differs from the wire key "item", so renaming the field is safe but changing
     * the annotation is not. Stays null when the key is missing, so callers must check before
     * iterating.
     */
    @Expose
    @SerializedName("item")
    private RealmList<EntityInvoiceDetailItem> lists;

    public EntityInvoiceItemTypeB() {
        // Managed proxies need their Realm context injected. Unmanaged instances fall through and
        // use the plain fields.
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

    public int getSumHontai() {
        return realmGet$sumHontai();
    }

    public void setSumHontai(int sumHontai) {
        this.realmSet$sumHontai(sumHontai);
    }

    public int getSumZeigaku() {
        return realmGet$sumZeigaku();
    }

    public void setSumZeigaku(int sumZeigaku) {
        this.realmSet$sumZeigaku(sumZeigaku);
    }

    public int getSumZeikomi() {
        return realmGet$sumZeikomi();
    }

    public void setSumZeikomi(int sumZeikomi) {
        this.realmSet$sumZeikomi(sumZeikomi);
    }

    public RealmList<EntityInvoiceDetailItem> getLists() {
        return realmGet$lists();
    }

    public void setLists(RealmList<EntityInvoiceDetailItem> lists) {
        this.realmSet$lists(lists);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList<EntityInvoiceDetailItem> realmGet$lists() {
        return lists;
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
    public void realmSet$lists(RealmList<EntityInvoiceDetailItem> lists) {
        this.lists = lists;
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
