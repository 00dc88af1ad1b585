// Stand-in for media3 Format (obfuscated name and fields; media3 is not on the class path), only the members this project calls.
package r4;
public class p_2 {
    public String b, d, j, m;
    public int f, i, s, t, A, B;
}
