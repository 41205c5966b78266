/*
 * Method annotation carrying a name and an encryptedKey string, kept at runtime so reflection can
 * read it.
 */
package app.sdk.core.cache.memo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Logger2 {

    String name();

    String encryptedKey();
}
