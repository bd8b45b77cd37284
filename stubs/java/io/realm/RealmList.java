// Stand-in for io.realm.RealmList (Realm Java, native, won't load on a JVM): a list field of a model; its
// model elements are stored along with the owner.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
