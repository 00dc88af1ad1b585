// Stand-in for a Material insets padding holder (obfuscated name), only the members this project calls.
package od;
public class g_2 {
    public int m, n, o;
    public void e() {}
}
