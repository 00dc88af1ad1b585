package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation retained at runtime that carries a boolean flag, true by default.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeFlag {
    /**
     * Writing the annotation without an argument yields true. Runtime retention lets the flag be
     * read through reflection.
     */
    boolean value() default true;
}
