// Stand-in for a library internal (obfuscated name), only the members this project calls.
package l5;
public class i_2 {
    public java.util.Map q = new java.util.HashMap();
    public i_2(j from) {}
    public void a(Object v) {}
    public void e(Object v) {}
}
