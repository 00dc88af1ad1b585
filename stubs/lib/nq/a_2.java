// Stand-in for a PayPal Magnes SDK internal (obfuscated name), only the members this project calls.
package nq;
public class a_2 {
    public void g(android.net.Uri uri) {}
    public int f(Object body) { return 0; }
    public byte[] o() { return new byte[0]; }
}
