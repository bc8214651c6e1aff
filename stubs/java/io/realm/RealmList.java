// Stand-in for Realm's list field (see Realm.java): a plain list, which Gson fills from a JSON array.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
