// Stand-in for a Compose fling decay holder (obfuscated name; Compose is not on the class path), only the members this project calls.
package e4;
public class c_2 {
    public Object a;
    public float b;
    public c_2(int kind) {}
}
