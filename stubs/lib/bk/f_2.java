// Stand-in for a Compose restart lambda (obfuscated name), only the members this project calls.
package bk;

public class f_2 {
    public f_2(int changed, int kind, Object a, Object b, Object c) {}
}
