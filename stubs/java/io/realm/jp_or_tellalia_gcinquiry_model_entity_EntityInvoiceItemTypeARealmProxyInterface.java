// Stand-in for the interface Realm's annotation processor generates for EntityInvoiceItemTypeA (see Realm.java).
package io.realm;

public interface jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceItemTypeARealmProxyInterface {
    int realmGet$id();
    int realmGet$sumHontai();
    int realmGet$sumZeigaku();
    int realmGet$sumZeikomi();
    void realmSet$id(int id);
    void realmSet$sumHontai(int sumHontai);
    void realmSet$sumZeigaku(int sumZeigaku);
    void realmSet$sumZeikomi(int sumZeikomi);
}
