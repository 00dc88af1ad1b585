// Stand-in for a kotlinx.coroutines internal (obfuscated name), only the members this project calls.
package xq;
public final class m_2 { public static Object m(Object a, long b, Object c, kotlin.coroutines.Continuation<Object> k) { return null; } }
