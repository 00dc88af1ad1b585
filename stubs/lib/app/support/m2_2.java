// Stand-in for an androidx.core view helper (obfuscated name), only the members this project calls.
package app.support;
public class m2_2 {
    public Object t;
    public m2_2(android.view.View view, int kind) {}
}
