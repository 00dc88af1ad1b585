// Stand-in for Stripe sheet top bar composables (renamed library internal), only the members this project calls.
package elements;
public final class TopBars { public static void topBar(float e, int a, Object onBack, Object k, Object state, boolean enabled) {} public static kotlin.jvm.functions.Function3<Object, Object, Object, Object> materializerOf(Object m) { return null; } }
