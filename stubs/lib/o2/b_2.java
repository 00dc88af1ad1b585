// Stand-in for Compose Density (obfuscated name; Compose is not on the class path), only the members this project calls.
package o2;
public class b_2 {
    public float b() { return 1f; }
}
