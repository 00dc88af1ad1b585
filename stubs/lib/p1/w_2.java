// Stand-in for a Compose PointerId (obfuscated name; Compose is not on the class path), only the members this project calls.
package p1;
public class w_2 {
    public w_2(Object id) {}
}
