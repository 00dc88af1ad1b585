// Stand-in for Compose Alignment (obfuscated name), only the members this project calls.
package a1;

public class a_2 {
    public static Object a, N, L, G;
}
