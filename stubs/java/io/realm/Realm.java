// Stand-in for io.realm.Realm (Realm Java, native, won't load on a JVM): an in-memory object store per
// configured name, kept for the life of the application process. Objects created in or copied into it are
// the stored rows; writes run inside a write transaction, one writer at a time.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Each getDefaultInstance call makes a new Realm over the shared Store of its configured name,
 * with its own closed and transaction flags; the Store's lock keeps writers on those instances to
 * one at a time. Unlike Realm Java, instances are not cached and counted per thread, and nothing
 * checks which thread uses one.
 */
public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static Context application;
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private boolean closed;
    private boolean inTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        // A new application object is a new process: the stores of the previous one are gone.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (application != app) {
            application = app;
            STORES.clear();
            defaultConfiguration = null;
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (application == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
        Store store = STORES.get(defaultConfiguration.name);
        if (store == null) {
            store = new Store();
            STORES.put(defaultConfiguration.name, store);
        }
        return new Realm(store);
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (inTransaction) {
            inTransaction = false;
            store.writeLock.unlock();
        }
        closed = true;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException e) {
            // Unlike Realm Java, which rolls back a failed transaction, this releases the lock but
            // keeps whatever the transaction already wrote to the stored objects.
            if (inTransaction) {
                inTransaction = false;
                store.writeLock.unlock();
            }
            throw e;
        }
        commitTransaction();
    }

    /**
     * Unlike Realm Java, which refuses this call for a class with a primary key and wants the key
     * value passed, this adds the object as it is, so two rows may share a key.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object = newInstance(clazz);
        synchronized (store) {
            table(clazz).add(object);
        }
        // Stored objects are plain Java objects, so setting their fields changes the store at once
        // with no write-transaction check, where Realm Java throws.
        object.store = store;
        return object;
    }

    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        copyIn(object);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        for (RealmObject object : objects) {
            copyIn(object);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (store) {
            for (RealmObject o : table(clazz)) {
                o.store = null;
            }
            table(clazz).clear();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Unmanaged deep copies: later changes to them do not reach the store. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyOut(object));
        }
        return copies;
    }

    /** Deletes a stored object; a Realm of its store must be in a write transaction on this thread. */
    static void remove(RealmObject object) {
        Store store = object.store;
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        synchronized (store) {
            List<RealmObject> table = store.tables.get(object.getClass());
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
        }
        object.store = null;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> stored(Class<E> clazz) {
        checkOpen();
        synchronized (store) {
            return new ArrayList<>((List<E>) table(clazz));
        }
    }

    private List<RealmObject> table(Class<?> clazz) {
        synchronized (store) {
            List<RealmObject> table = store.tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                store.tables.put(clazz, table);
            }
            return table;
        }
    }

    /** Stores a copy of an unmanaged object (and of the model objects it holds), replacing by primary key. */
    private RealmObject copyIn(RealmObject source) {
        if (source.store == store) {
            return source;
        }
        Class<? extends RealmObject> clazz = source.getClass();
        RealmObject target = null;
        try {
            synchronized (store) {
                Field key = primaryKey(clazz);
                if (key != null) {
                    Object id = key.get(source);
                    for (RealmObject row : table(clazz)) {
                        if (Objects.equals(key.get(row), id)) {
                            target = row;
                            break;
                        }
                    }
                }
                if (target == null) {
                    target = newInstance(clazz);
                    table(clazz).add(target);
                }
                target.store = store;
            }
            for (Field f : storedFields(clazz)) {
                Object value = f.get(source);
                if (value instanceof RealmObject) {
                    value = copyIn((RealmObject) value);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(element instanceof RealmObject ? copyIn((RealmObject) element) : element);
                    }
                    value = list;
                }
                f.set(target, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copyOut(E source) {
        E copy = (E) newInstance(source.getClass());
        try {
            for (Field f : storedFields(source.getClass())) {
                Object value = f.get(source);
                if (value instanceof RealmObject) {
                    value = copyOut((RealmObject) value);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(element instanceof RealmObject ? copyOut((RealmObject) element) : element);
                    }
                    value = list;
                }
                f.set(copy, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    private static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isAnnotationPresent(Ignore.class)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : storedFields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : storedFields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a no-argument constructor.", e);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
