// Stand-in for io.realm.annotations.Required (Realm Java, native, won't load on a JVM): marks a field that must not be null (a marker here).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Realm rejects a null in such a field; a null is stored here.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Required {
}
