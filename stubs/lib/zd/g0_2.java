// Stand-in for a library internal (obfuscated name), only the members this project calls.
package zd;
public class g0_2 { public static b1_2 w(Object v) { return null; } }
