// Stand-in for Compose's LayoutNode (obfuscated name; Compose is not on the class path), only the members this project calls.
package androidx.compose.ui.node;
public class a_2 {
    public boolean O;
    public boolean C() { return false; }
    public boolean D() { return false; }
    public Object n() { return null; }
    public void L() {}
}
