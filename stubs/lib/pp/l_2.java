// Stand-in for a kotlin.text facade (obfuscated name), only the members this project calls.
package pp;
public class l_2 { public static Boolean e1(String text) { return null; } public static String a1(String s, String d) { return d; } }
