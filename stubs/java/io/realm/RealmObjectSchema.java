// Stand-in for Realm's class schema (see Realm.java): records the fields a migration adds.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {

    final Map<String, Class<?>> fields = new LinkedHashMap<>();

    /**
     * Adding a field that already exists overwrites its type here, where Realm throws.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        fields.put(fieldName, fieldType);
        return this;
    }
}
