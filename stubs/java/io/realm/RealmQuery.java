// Stand-in for io.realm.RealmQuery (Realm Java, native, won't load on a JVM): conditions on model fields,
// matched against the stored objects.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Conditions from equalTo and contains read model fields by reflection, and all of them must hold;
 * findFirst and every RealmResults read rerun evaluate over the Realm's stored objects of this
 * class, in the order stored returns them.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return match(fieldName, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return match(fieldName, v -> value == null ? v == null
                : v instanceof Number && ((Number) v).longValue() == value.longValue());
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return match(fieldName, v -> v != null && ((String) v).contains(value));
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    private RealmQuery<E> match(String fieldName, Predicate<Object> test) {
        Field field = Realm.field(clazz, fieldName);
        conditions.add(o -> {
            try {
                return test.test(field.get(o));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        return this;
    }

    List<E> evaluate() {
        List<E> found = new ArrayList<>();
        for (E o : realm.stored(clazz)) {
            boolean all = true;
            for (Predicate<Object> condition : conditions) {
                all &= condition.test(o);
            }
            if (all) {
                found.add(o);
            }
        }
        return found;
    }
}
