// Stand-in for the interface Realm's annotation processor generates for EntityInvoiceOrderGroup (see Realm.java).
package io.realm;

import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceItemTypeA;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceItemTypeB;

public interface jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceOrderGroupRealmProxyInterface {
    EntityInvoiceItemTypeA realmGet$groupA();
    EntityInvoiceItemTypeB realmGet$groupB();
    EntityInvoiceItemTypeA realmGet$groupC();
    EntityInvoiceItemTypeB realmGet$groupD();
    EntityInvoiceItemTypeB realmGet$groupE();
    EntityInvoiceItemTypeB realmGet$groupF();
    EntityInvoiceItemTypeB realmGet$groupG();
    EntityInvoiceItemTypeB realmGet$groupH();
    EntityInvoiceItemTypeB realmGet$groupJ();
    EntityInvoiceItemTypeB realmGet$groupL();
    int realmGet$id();
    void realmSet$groupA(EntityInvoiceItemTypeA groupA);
    void realmSet$groupB(EntityInvoiceItemTypeB groupB);
    void realmSet$groupC(EntityInvoiceItemTypeA groupC);
    void realmSet$groupD(EntityInvoiceItemTypeB groupD);
    void realmSet$groupE(EntityInvoiceItemTypeB groupE);
    void realmSet$groupF(EntityInvoiceItemTypeB groupF);
    void realmSet$groupG(EntityInvoiceItemTypeB groupG);
    void realmSet$groupH(EntityInvoiceItemTypeB groupH);
    void realmSet$groupJ(EntityInvoiceItemTypeB groupJ);
    void realmSet$groupL(EntityInvoiceItemTypeB groupL);
    void realmSet$id(int id);
}
