// Stand-in for the interface Realm's annotation processor generates for EntityInvoiceOrder (see Realm.java).
package io.realm;

import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceOrderGroup;

public interface jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceOrderRealmProxyInterface {
    int realmGet$cost();
    EntityInvoiceOrderGroup realmGet$group();
    int realmGet$id();
    int realmGet$sumHontai10();
    int realmGet$sumHontai8();
    int realmGet$sumZeigaku10();
    int realmGet$sumZeigaku8();
    int realmGet$sumZeikomi10();
    int realmGet$sumZeikomi8();
    int realmGet$tax();
    int realmGet$total();
    int realmGet$zeikomi();
    void realmSet$cost(int cost);
    void realmSet$group(EntityInvoiceOrderGroup group);
    void realmSet$id(int id);
    void realmSet$sumHontai10(int sumHontai10);
    void realmSet$sumHontai8(int sumHontai8);
    void realmSet$sumZeigaku10(int sumZeigaku10);
    void realmSet$sumZeigaku8(int sumZeigaku8);
    void realmSet$sumZeikomi10(int sumZeikomi10);
    void realmSet$sumZeikomi8(int sumZeikomi8);
    void realmSet$tax(int tax);
    void realmSet$total(int total);
    void realmSet$zeikomi(int zeikomi);
}
