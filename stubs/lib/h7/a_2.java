// Stand-in for a string concatenation helper (obfuscated name), only the members this project calls.
package h7;
public class a_2 { public static String m(String a, Object b) { return a + b; } }
