// Stand-in for a kotlinx.serialization internal (obfuscated name), only the members this project calls.
package gq;
public final class o_2 { public static final kotlin.jvm.functions.Function0 J = null; }
