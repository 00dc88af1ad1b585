// Stand-in for Compose RecomposeScopeImpl (obfuscated name), only the members this project calls.
package p0;

public class p1_2 {
    public int a;
    public Object d;
}
