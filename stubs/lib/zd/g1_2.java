// Stand-in for a Guava ImmutableMap (obfuscated name), only the members this project calls.
package zd;

public class g1_2 {
    public static Object J;
}
