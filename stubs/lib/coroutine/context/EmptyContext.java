// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package coroutine.context;
public final class EmptyContext { public static final CoroutineContext INSTANCE = null; }
