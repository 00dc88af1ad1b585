// Stand-in for a kotlin/kotlinx.coroutines internal (renamed), only the members this project calls.
package support;
public final class SuspendHelper { public static Object execute(Object a, Object b, Object c, Object d) { return null; } }
