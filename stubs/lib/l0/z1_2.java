// Stand-in for a Compose Material library internal (obfuscated name), only the members this project calls.
package l0;

public class z1_2 {
    public gp.e_2 a;
    public z1_2(Object content) {}
}
