// Stand-in for a kotlin/kotlinx.coroutines internal (obfuscated name), only the members this project calls.
package to;
public final class x_2 { public static final x_2 a = new x_2(); }
