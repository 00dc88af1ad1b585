// Stand-in for a Compose text library internal (obfuscated name), only the members this project calls.
package f1;

public class t_2 {
    public static void n(android.graphics.Paint paint, Object value) {}
}
