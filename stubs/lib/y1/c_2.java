// Stand-in for an androidx.core view helper (obfuscated name), only the members this project calls.
package y1;
public class c_2 {
    public Object F;
    public c_2(android.view.View view, int kind) {}
}
