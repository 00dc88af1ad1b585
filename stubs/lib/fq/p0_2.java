// Stand-in for a kotlinx.serialization internal (obfuscated name), only the members this project calls.
package fq;
public class p0_2 { public static Object e(Object d, Object k) { return null; } }
