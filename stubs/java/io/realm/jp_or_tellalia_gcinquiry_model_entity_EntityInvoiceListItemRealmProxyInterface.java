// Stand-in for the interface Realm's annotation processor generates for EntityInvoiceListItem (see Realm.java).
package io.realm;

public interface jp_or_tellalia_gcinquiry_model_entity_EntityInvoiceListItemRealmProxyInterface {
    int realmGet$capitalBalance();
    int realmGet$electroCapitalBalance();
    String realmGet$invoiceListKey();
    String realmGet$issue();
    int realmGet$lastMonth();
    int realmGet$paid();
    int realmGet$spent();
    int realmGet$thisMonth();
    String realmGet$year();
    void realmSet$capitalBalance(int capitalBalance);
    void realmSet$electroCapitalBalance(int electroCapitalBalance);
    void realmSet$invoiceListKey(String invoiceListKey);
    void realmSet$issue(String issue);
    void realmSet$lastMonth(int lastMonth);
    void realmSet$paid(int paid);
    void realmSet$spent(int spent);
    void realmSet$thisMonth(int thisMonth);
    void realmSet$year(String year);
}
