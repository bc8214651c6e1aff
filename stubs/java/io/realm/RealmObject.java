// Stand-in for Realm's entity base class (see Realm.java); it has no fields, so Gson sees only the entity's.
package io.realm;

/**
 * Has none of RealmObject's methods, such as isValid or deleteFromRealm.
 */
public abstract class RealmObject implements RealmModel {
}
