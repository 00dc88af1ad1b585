// Stand-in for a kotlinx.coroutines launch helper as R8 left it (obfuscated name), only the members this project calls.
package rp;
public final class e0_2 {
    public static Object a(Object c) { return null; }
    public static Object v(Object scope, Object context, Object start, Object block, int flags) { return null; }
}
