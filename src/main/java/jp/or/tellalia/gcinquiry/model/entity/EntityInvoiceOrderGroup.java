package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceOrderGroupRealmProxyInterface;

public class EntityInvoiceOrderGroup extends RealmObject
        implements jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceOrderGroupRealmProxyInterface {

    /**
     * Not exposed, so Gson leaves it at 0. Each group's id, and that of every nested bucket, must
     * be assigned uniquely before storing, or a primary-key clash merges or overwrites rows.
     */
    @PrimaryKey
    private int id;

    @Expose
    @SerializedName("A")
    private EntityInvoiceItemTypeA groupA;

    @Expose
    @SerializedName("B")
    private EntityInvoiceItemTypeB groupB;

    /**
     * Same type as groupA, unlike its neighbours. Changing it to the type with detail lines alters
     * the schema and needs a Realm migration.
     */
    @Expose
    @SerializedName("C")
    private EntityInvoiceItemTypeA groupC;

    @Expose
    @SerializedName("D")
    private EntityInvoiceItemTypeB groupD;

    @Expose
    @SerializedName("E")
    private EntityInvoiceItemTypeB groupE;

    @Expose
    @SerializedName("F")
    private EntityInvoiceItemTypeB groupF;

    @Expose
    @SerializedName("G")
    private EntityInvoiceItemTypeB groupG;

    @Expose
    @SerializedName("H")
    private EntityInvoiceItemTypeB groupH;

    /**
     * The jump from H to J and then to L follows the wire keys. Adding a field for a missing
     * letter changes the schema.
     */
    @Expose
    @SerializedName("J")
    private EntityInvoiceItemTypeB groupJ;

    @Expose
    @SerializedName("L")
    private EntityInvoiceItemTypeB groupL;

    public EntityInvoiceOrderGroup() {
        // Realm-managed proxies need their context injected. Plain instances keep their values in
        // these fields.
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

    public EntityInvoiceItemTypeA getGroupA() {
        return realmGet$groupA();
    }

    public void setGroupA(EntityInvoiceItemTypeA groupA) {
        this.realmSet$groupA(groupA);
    }

    public EntityInvoiceItemTypeB getGroupB() {
        return realmGet$groupB();
    }

    public void setGroupB(EntityInvoiceItemTypeB groupB) {
        this.realmSet$groupB(groupB);
    }

    public EntityInvoiceItemTypeA getGroupC() {
        return realmGet$groupC();
    }

    public void setGroupC(EntityInvoiceItemTypeA groupC) {
        this.realmSet$groupC(groupC);
    }

    public EntityInvoiceItemTypeB getGroupD() {
        return realmGet$groupD();
    }

    public void setGroupD(EntityInvoiceItemTypeB groupD) {
        this.realmSet$groupD(groupD);
    }

    public EntityInvoiceItemTypeB getGroupE() {
        return realmGet$groupE();
    }

    public void setGroupE(EntityInvoiceItemTypeB groupE) {
        this.realmSet$groupE(groupE);
    }

    public EntityInvoiceItemTypeB getGroupF() {
        return realmGet$groupF();
    }

    public void setGroupF(EntityInvoiceItemTypeB groupF) {
        this.realmSet$groupF(groupF);
    }

    public EntityInvoiceItemTypeB getGroupG() {
        return realmGet$groupG();
    }

    public void setGroupG(EntityInvoiceItemTypeB groupG) {
        this.realmSet$groupG(groupG);
    }

    public EntityInvoiceItemTypeB getGroupH() {
        return realmGet$groupH();
    }

    public void setGroupH(EntityInvoiceItemTypeB groupH) {
        this.realmSet$groupH(groupH);
    }

    public EntityInvoiceItemTypeB getGroupJ() {
        return realmGet$groupJ();
    }

    public void setGroupJ(EntityInvoiceItemTypeB groupJ) {
        this.realmSet$groupJ(groupJ);
    }

    public EntityInvoiceItemTypeB getGroupL() {
        return realmGet$groupL();
    }

    public void setGroupL(EntityInvoiceItemTypeB groupL) {
        this.realmSet$groupL(groupL);
    }

    @Override
    public EntityInvoiceItemTypeA realmGet$groupA() {
        return groupA;
    }

    @Override
    public EntityInvoiceItemTypeB realmGet$groupB() {
        return groupB;
    }

    @Override
    public EntityInvoiceItemTypeA realmGet$groupC() {
        return groupC;
    }

    @Override
    public EntityInvoiceItemTypeB realmGet$groupD() {
        return groupD;
    }

    @Override
    public EntityInvoiceItemTypeB realmGet$groupE() {
        return groupE;
    }

    @Override
    public EntityInvoiceItemTypeB realmGet$groupF() {
        return groupF;
    }

    @Override
    public EntityInvoiceItemTypeB realmGet$groupG() {
        return groupG;
    }

    @Override
    public EntityInvoiceItemTypeB realmGet$groupH() {
        return groupH;
    }

    @Override
    public EntityInvoiceItemTypeB realmGet$groupJ() {
        return groupJ;
    }

    @Override
    public EntityInvoiceItemTypeB realmGet$groupL() {
        return groupL;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$groupA(EntityInvoiceItemTypeA groupA) {
        this.groupA = groupA;
    }

    @Override
    public void realmSet$groupB(EntityInvoiceItemTypeB groupB) {
        this.groupB = groupB;
    }

    @Override
    public void realmSet$groupC(EntityInvoiceItemTypeA groupC) {
        this.groupC = groupC;
    }

    @Override
    public void realmSet$groupD(EntityInvoiceItemTypeB groupD) {
        this.groupD = groupD;
    }

    @Override
    public void realmSet$groupE(EntityInvoiceItemTypeB groupE) {
        this.groupE = groupE;
    }

    @Override
    public void realmSet$groupF(EntityInvoiceItemTypeB groupF) {
        this.groupF = groupF;
    }

    @Override
    public void realmSet$groupG(EntityInvoiceItemTypeB groupG) {
        this.groupG = groupG;
    }

    @Override
    public void realmSet$groupH(EntityInvoiceItemTypeB groupH) {
        this.groupH = groupH;
    }

    @Override
    public void realmSet$groupJ(EntityInvoiceItemTypeB groupJ) {
        this.groupJ = groupJ;
    }

    @Override
    public void realmSet$groupL(EntityInvoiceItemTypeB groupL) {
        this.groupL = groupL;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }
}
