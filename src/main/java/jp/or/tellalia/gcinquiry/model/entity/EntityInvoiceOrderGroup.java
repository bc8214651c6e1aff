package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EntityInvoiceOrderGroup extends RealmObject {

    /**
     * Not read from JSON, so it stays 0 unless setId is called.
     */
    @PrimaryKey
    private int id;

    /**
     * Each entry is null when its letter key is missing from the JSON, so readers must check it
     * before calling its getters.
     */
    @Expose
    @SerializedName("A")
    private EntityInvoiceItemTypeA groupA;

    @Expose
    @SerializedName("B")
    private EntityInvoiceItemTypeB groupB;

    /**
     * groupA and groupC share a type, and both keep id 0 unless set, so storing them with default
     * ids puts two objects under one primary key; copyToRealm then rejects the write and
     * copyToRealmOrUpdate merges them into one row.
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

    @Expose
    @SerializedName("J")
    private EntityInvoiceItemTypeB groupJ;

    @Expose
    @SerializedName("L")
    private EntityInvoiceItemTypeB groupL;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public EntityInvoiceItemTypeA getGroupA() {
        return groupA;
    }

    public void setGroupA(EntityInvoiceItemTypeA groupA) {
        this.groupA = groupA;
    }

    public EntityInvoiceItemTypeB getGroupB() {
        return groupB;
    }

    public void setGroupB(EntityInvoiceItemTypeB groupB) {
        this.groupB = groupB;
    }

    public EntityInvoiceItemTypeA getGroupC() {
        return groupC;
    }

    public void setGroupC(EntityInvoiceItemTypeA groupC) {
        this.groupC = groupC;
    }

    public EntityInvoiceItemTypeB getGroupD() {
        return groupD;
    }

    public void setGroupD(EntityInvoiceItemTypeB groupD) {
        this.groupD = groupD;
    }

    public EntityInvoiceItemTypeB getGroupE() {
        return groupE;
    }

    public void setGroupE(EntityInvoiceItemTypeB groupE) {
        this.groupE = groupE;
    }

    public EntityInvoiceItemTypeB getGroupF() {
        return groupF;
    }

    public void setGroupF(EntityInvoiceItemTypeB groupF) {
        this.groupF = groupF;
    }

    public EntityInvoiceItemTypeB getGroupG() {
        return groupG;
    }

    public void setGroupG(EntityInvoiceItemTypeB groupG) {
        this.groupG = groupG;
    }

    public EntityInvoiceItemTypeB getGroupH() {
        return groupH;
    }

    public void setGroupH(EntityInvoiceItemTypeB groupH) {
        this.groupH = groupH;
    }

    public EntityInvoiceItemTypeB getGroupJ() {
        return groupJ;
    }

    public void setGroupJ(EntityInvoiceItemTypeB groupJ) {
        this.groupJ = groupJ;
    }

    public EntityInvoiceItemTypeB getGroupL() {
        return groupL;
    }

    public void setGroupL(EntityInvoiceItemTypeB groupL) {
        this.groupL = groupL;
    }
}
