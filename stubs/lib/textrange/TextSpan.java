// Stand-in for Compose's TextRange (renamed library internal), only the members this project calls.
package textrange;
public class TextSpan { public static boolean same(long a, long b) { return a == b; } }
