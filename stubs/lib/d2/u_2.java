// Stand-in for Compose TextLayout (obfuscated name), only the members this project calls.
package d2;

public class u_2 {
    public Object d;
    public Object h() { return null; }
    public float f(int offset, boolean upstream) { return 0f; }
    public float g(int offset, boolean upstream) { return 0f; }
}
