// Stand-in for a coroutine dispatcher holder (obfuscated; Dispatchers.IO), only the members this project calls.
package coroutines;
public final class CoroutineContexts {
    public static Object background;
}
