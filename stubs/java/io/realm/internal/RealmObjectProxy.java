// Stand-in for Realm's managed-object proxy interface (see io/realm/Realm.java); no class here implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
