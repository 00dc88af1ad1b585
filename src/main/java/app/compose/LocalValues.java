/*
 * Declares a composition local defaulting to UuidSupplier.NULL_INSTANCE_TWO when nothing is
 * provided.
 */
package app.compose;

import runtime.ComposerUtils;
import runtime.CompositionLocal;

public abstract class LocalValues {

  public static final CompositionLocal localValue = ComposerUtils.compositionLocalOf( UuidSupplier.NULL_INSTANCE_TWO );
    }
