// Stand-in for a Compose tap-gesture helper (obfuscated name), only the members this project calls.
package a0;
public final class c3_2 { public static Object d(p1.n0 scope, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onTap) { return null; } }
