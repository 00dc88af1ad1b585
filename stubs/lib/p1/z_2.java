// Stand-in for a Compose pointer input event data (obfuscated name; Compose is not on the class path), only the members this project calls.
package p1;
public class z_2 {
    public Object a, c, f, g, i, j;
    public long b, d;
    public boolean e;
}
