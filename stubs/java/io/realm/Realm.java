// Stand-in for Realm: a small in-memory replacement of the members this app calls; the real library
// cannot run here because it needs Android's native code and Realm's Gradle plugins.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.realm.annotations.PrimaryKey;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    // One store per path, shared by every instance opened on it; all access synchronizes on it.
    static class Store {
        long version;
        final Map<Class<?>, List<Object>> tables = new HashMap<>();
        final RealmSchema schema = new RealmSchema();

        Store(long version) {
            this.version = version;
        }
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    // Instances open on each path on this thread: as in Realm, results stay readable while one is open.
    private static final ThreadLocal<Map<String, Integer>> OPEN = ThreadLocal.withInitial(HashMap::new);
    private static String filesDir = "";
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private final String path;
    private boolean closed;

    private Realm(Store store, String path) {
        this.store = store;
        this.path = path;
    }

    public static void init(Context context) {
        filesDir = context.getFilesDir().getPath();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration config = defaultConfiguration;
        if (config == null) {
            throw new IllegalStateException("No default RealmConfiguration: call setDefaultConfiguration first.");
        }
        String path = filesDir + "/" + config.name;
        Store store;
        synchronized (STORES) {
            store = STORES.computeIfAbsent(path, p -> new Store(config.schemaVersion));
        }
        synchronized (store) {
            // A configuration whose version is below the store's opens here without error, whereas
            // Realm rejects it with an IllegalArgumentException.
            if (config.schemaVersion > store.version) {
                if (config.migration == null) {
                    throw new IllegalStateException("Migration is required: " + path + " has schema version "
                            + store.version + ", the configuration " + config.schemaVersion);
                }
                config.migration.migrate(new DynamicRealm(store.schema), store.version, config.schemaVersion);
                store.version = config.schemaVersion;
            }
        }
        OPEN.get().merge(path, 1, Integer::sum);
        return new Realm(store, path);
    }

    public String getPath() {
        return path;
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            OPEN.get().merge(path, -1, Integer::sum);
        }
    }

    boolean isOpenOnThread() {
        return OPEN.get().getOrDefault(path, 0) > 0;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    /**
     * Realm throws IllegalStateException when this is called outside a write transaction; the stub
     * writes at any time, as do the collection overload and deleteAll.
     */
    public void insertOrUpdate(RealmModel object) {
        synchronized (store) {
            copy(object, new IdentityHashMap<>(), true);
        }
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        synchronized (store) {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (RealmModel object : objects) {
                copy(object, done, true);
            }
        }
    }

    /**
     * Realm accepts only managed objects here and throws IllegalArgumentException for others; the
     * stub copies any object.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        synchronized (store) {
            return copy(realmObject, new IdentityHashMap<>(), false);
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        synchronized (store) {
            Map<Object, Object> done = new IdentityHashMap<>();
            List<E> copies = new ArrayList<>();
            for (E object : realmObjects) {
                copies.add(copy(object, done, false));
            }
            return copies;
        }
    }

    public void deleteAll() {
        synchronized (store) {
            store.tables.clear();
        }
    }

    // Rows of the class matching every field = value condition, in stored order.
    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> clazz, Map<String, Object> conditions) {
        // Results hold the stored rows themselves, so setters on them change the store without a
        // transaction, and rows added later never show up in them, unlike Realm's managed objects
        // and auto-updating results.
        List<E> rows = new ArrayList<>();
        synchronized (store) {
            for (Object row : table(clazz)) {
                boolean match = true;
                for (Map.Entry<String, Object> c : conditions.entrySet()) {
                    match &= Objects.equals(value(row, c.getKey()), c.getValue());
                }
                if (match) {
                    rows.add((E) row);
                }
            }
        }
        return rows;
    }

    void delete(Collection<?> rows) {
        synchronized (store) {
            for (Object row : rows) {
                table(row.getClass()).removeIf(r -> r == row);
            }
        }
    }

    static Object value(Object object, String fieldName) {
        try {
            Field f = object.getClass().getDeclaredField(fieldName);
            f.setAccessible(true);
            return f.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid field name: " + fieldName, e);
        }
    }

    private List<Object> table(Class<?> clazz) {
        return store.tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    // Copies the object and every object it links (field or RealmList element). When storing, each copy
    // goes into its class's table, updating in place the row with the same primary key.
    @SuppressWarnings("unchecked")
    private <T> T copy(T object, Map<Object, Object> done, boolean storing) {
        try {
            Object row = done.get(object);
            if (row != null) {
                return (T) row;
            }
            Class<?> c = object.getClass();
            List<Field> fields = new ArrayList<>();
            Field key = null;
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    fields.add(f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        key = f;
                    }
                }
            }
            if (storing && key != null) {
                for (Object r : table(c)) {
                    if (Objects.equals(key.get(r), key.get(object))) {
                        row = r;
                    }
                }
            }
            boolean added = row == null;
            if (added) {
                row = c.getDeclaredConstructor().newInstance();
            }
            done.put(object, row);
            for (Field f : fields) {
                Object v = f.get(object);
                if (v instanceof RealmModel) {
                    v = copy(v, done, storing);
                } else if (v instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object e : (RealmList<?>) v) {
                        list.add(e instanceof RealmModel ? copy(e, done, storing) : e);
                    }
                    v = list;
                }
                f.set(row, v);
            }
            if (storing && added) {
                table(c).add(row);
            }
            return (T) row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
