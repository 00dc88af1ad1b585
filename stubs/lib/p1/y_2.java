// Stand-in for a Compose pointer input data (obfuscated name; Compose is not on the class path), only the members this project calls.
package p1;
public class y_2 {
    public long a;
    public Object b;
    public boolean c;
    public y_2(long a, Object b, boolean c) { this.a = a; this.b = b; this.c = c; }
}
