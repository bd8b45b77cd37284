// Stand-in for io.realm.annotations.Ignore (Realm Java, native, won't load on a JVM): marks a field that is not stored (copies leave it at its default).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
