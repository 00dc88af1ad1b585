// Stand-in for a kotlinx.serialization internal (obfuscated name), only the members this project calls.
package gq;
public final class q_2 { public static final bq.a_2 a = null; }
