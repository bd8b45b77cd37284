// Stand-in for io.realm.annotations.PrimaryKey (Realm Java, native, won't load on a JVM): marks the field whose value identifies a stored object (insertOrUpdate replaces by it).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
