// Stand-in for Realm's entity marker interface (see Realm.java).
package io.realm;

public interface RealmModel {
}
