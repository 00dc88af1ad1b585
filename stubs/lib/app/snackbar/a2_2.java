// Stand-in for a Compose Material library internal (obfuscated name), only the members this project calls.
package app.snackbar;

public class a2_2 {
    public Object a;
    public java.util.ArrayList<Object> b;
    public p0.p1_2 c;
}
