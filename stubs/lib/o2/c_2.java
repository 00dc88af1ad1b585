// Stand-in for Compose Density (obfuscated name), only the members this project calls.
package o2;

public class c_2 {
    public c_2(float density, float fontScale) {}
}
