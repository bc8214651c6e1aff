// Stand-in for Realm's query results (see Realm.java): a list of the stored rows.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    private final Realm realm;

    RealmResults(Realm realm, Collection<E> rows) {
        super(rows);
        this.realm = realm;
    }

    // Reading results after the last instance on this thread closed fails, as it does in Realm.
    private void checkOpen() {
        if (!realm.isOpenOnThread()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    @Override
    public E get(int index) {
        checkOpen();
        return super.get(index);
    }

    @Override
    public int size() {
        checkOpen();
        return super.size();
    }

    @Override
    public Iterator<E> iterator() {
        checkOpen();
        return super.iterator();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> order = Comparator.comparing(e -> (Comparable) Realm.value(e, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        RealmResults<E> sorted = new RealmResults<>(realm, this);
        sorted.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return sorted;
    }

    public boolean deleteAllFromRealm() {
        // Realm throws IllegalStateException when this runs outside a write transaction; the stub
        // deletes at any time.
        boolean deleted = !isEmpty();
        realm.delete(this);
        clear();
        return deleted;
    }
}
