// Stand-in for HTTP header-name rules (renamed library internal; not on the class path), only the members this project calls.
package quoting;
public class QuoteRules { public static boolean isSpecial(char a) { return false; } public static boolean isControl(char a) { return false; } public static boolean isReserved(String a) { return false; } }
