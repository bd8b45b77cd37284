// Stand-in for io.realm.RealmObject (Realm Java, native, won't load on a JVM): base of stored models; an
// object created by or copied into a Realm is managed (it is the stored row itself).
package io.realm;

public abstract class RealmObject {

    transient Realm.Store store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        Realm.remove(this);
    }
}
