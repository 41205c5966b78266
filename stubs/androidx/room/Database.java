// Stand-in for Room 2.4's @Database annotation (androidx.room:room-common 2.4): Maven Central serves Room 2.3.0, whose
// autoMigrations element takes classes, while the app's databases list @AutoMigration(from, to) entries (2.4's form).
// Read by Room's annotation processor only (CLASS retention); no processor runs in this build.
package androidx.room;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Database {
    Class<?>[] entities();

    Class<?>[] views() default {};

    int version();

    boolean exportSchema() default true;

    AutoMigration[] autoMigrations() default {};
}
