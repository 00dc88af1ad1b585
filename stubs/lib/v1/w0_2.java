// Stand-in for a Compose UI composition local holder (obfuscated name), only the members this project calls.
package v1;

public class w0_2 {
    public static Object a, e, h, k;
}
