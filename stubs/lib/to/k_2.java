// Stand-in for a kotlin coroutines internal (obfuscated name), only the members this project calls.
package to;
public final class k_2 { public final Object a; public k_2(Object value) { a = value; } }
