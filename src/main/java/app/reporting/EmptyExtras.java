/*
 * ExtrasProvider whose getExtras always returns Kotlin's empty map; INSTANCE and SECONDARY are
 * distinct objects that behave the same.
 */
package app.reporting;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyExtras implements ExtrasProvider {

    public static final EmptyExtras INSTANCE = new EmptyExtras();
    public static final EmptyExtras SECONDARY = new EmptyExtras();

    @Override
    public final Map getExtras() {
        return MapsKt.emptyMap();
    }
}
