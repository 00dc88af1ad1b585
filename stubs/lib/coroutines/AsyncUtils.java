// Stand-in for kotlinx.coroutines helpers as Stripe's code calls them (obfuscated; CoroutineScope(ctx), launch), only the members this project calls.
package coroutines;
public final class AsyncUtils {
    public static Object scopeOf(Object context) { return null; }
    public static Object launch(Object scope, Object context, Object start, Object block, int flags) { return null; }
}
