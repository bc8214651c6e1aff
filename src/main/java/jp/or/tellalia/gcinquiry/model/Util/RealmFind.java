/*
 * Finds one stored Realm object by its primary key, locating the key field by reflection rather
 * than by name.
 */
package jp.or.tellalia.gcinquiry.model.Util;

import java.lang.reflect.Field;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class RealmFind {

    /**
     * The stored object whose @PrimaryKey field equals key, or null.
     */
    public static <E extends RealmModel> E byKey(Realm realm, Class<E> clazz, String key) {
        // Only fields declared on clazz itself are scanned, so a key inherited from a superclass
        // is not found and null is returned. The first annotated field wins.
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return realm.where(clazz).equalTo(field.getName(), key).findFirst();
            }
        }
        return null;
    }
}
