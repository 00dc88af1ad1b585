// Stand-in for a Compose foundation interval list (obfuscated name; Compose is not on the class path), only the members this project calls.
package y;
public interface q_2 {
    a0_2 get(int index);
}
