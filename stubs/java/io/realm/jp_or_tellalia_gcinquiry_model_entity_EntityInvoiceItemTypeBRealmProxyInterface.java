// Stand-in for the interface Realm's annotation processor generates for EntityInvoiceItemTypeB (see Realm.java).
package io.realm;

import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceDetailItem;

public interface jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceItemTypeBRealmProxyInterface {
    int realmGet$id();
    RealmList<EntityInvoiceDetailItem> realmGet$lists();
    int realmGet$sumHontai();
    int realmGet$sumZeigaku();
    int realmGet$sumZeikomi();
    void realmSet$id(int id);
    void realmSet$lists(RealmList<EntityInvoiceDetailItem> lists);
    void realmSet$sumHontai(int sumHontai);
    void realmSet$sumZeigaku(int sumZeigaku);
    void realmSet$sumZeikomi(int sumZeikomi);
}
