/*
 * Finds the activity-result owner for composable code, preferring an explicitly provided value and
 * falling back to walking the context chain.
 */
package app.compose;

import android.content.Context;
import android.content.ContextWrapper;

import activityresult.ActivityResultOwner;

import platform.AndroidCompositionLocals;

import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionLocal;

public abstract class ActivityLocalUtils {

    /**
     * Holds the current {@link ActivityResultOwner}, if one is provided.
     */
    public static final CompositionLocal LocalActivity = ComposerUtils.compositionLocalOf( UuidSupplier.NULL_INSTANCE );

    /**
     * Returns the provided owner, else the first owner found by unwrapping the current context, else null.
     */
    public static ActivityResultOwner findActivity( Composer composer ) {
        // The group started here is closed by endGroupKey on both the provided path and the
        // unwrapping path.
        composer.startGroupKey( 1418020823 );
        ActivityResultOwner activityUntyped = (ActivityResultOwner) composer.consume( LocalActivity );
        if (activityUntyped == null) {
            Context baseContext = (Context) composer.consume( AndroidCompositionLocals.LocalContext );
            // Each ContextWrapper that is not an owner is replaced by its base context, and the
            // first owner found ends the walk; a context that is not a ContextWrapper, including
            // null or a non-wrapper owner, yields null.
            while (true) {
                if (baseContext instanceof ContextWrapper) {
                    if (!( baseContext instanceof ActivityResultOwner )) {
                        baseContext = ( (ContextWrapper) baseContext ).getBaseContext();
                        continue;
                    }
                } else {
                    baseContext = null;
                }
                activityUntyped = (ActivityResultOwner) baseContext;
                break;
            }
        }
        composer.endGroupKey( false );
        return activityUntyped;
    }
}
