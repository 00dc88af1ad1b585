// Stand-in for kotlin text endsWith (renamed library internal), only the members this project calls.
package text;
public class TextMatching { public static boolean endsWith(String a, String b, boolean c) { return a.regionMatches(c, a.length() - b.length(), b, 0, b.length()); } }
