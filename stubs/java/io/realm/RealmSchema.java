// Stand-in for Realm's schema (see Realm.java): the class schemas a migration edited, kept with the store.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {

    final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema get(String className) {
        // An unknown class gets an empty schema here, where Realm returns null.
        return classes.computeIfAbsent(className, c -> new RealmObjectSchema());
    }
}
