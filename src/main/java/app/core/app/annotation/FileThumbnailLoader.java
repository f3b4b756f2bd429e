/*
 * Runtime-retained annotation for types that carries two method-name strings for reflective
 * readers.
 */
package app.core.app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface FileThumbnailLoader {

     String buildMethod() default "build";
     // Prefix string, defaulting to "with".
     String withPrefix() default  "with";


}
