// Stand-in for media3 DataSpec.Builder (obfuscated name), only the members this project calls.
package w4;

public class k_2 {
    public android.net.Uri a;
    public int b;
    public Object c;
    public long d, e;
    public String f;
    public int g;
}
