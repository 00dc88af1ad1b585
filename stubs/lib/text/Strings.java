// Stand-in for an outlined StringBuilder helper (renamed library internal), only the members this project calls.
package text;
public final class Strings {
    public static String concat(StringBuilder sb, String a, String b, String c) { return sb.append(a).append(b).append(c).toString(); }
}
