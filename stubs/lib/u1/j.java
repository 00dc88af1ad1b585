// Stand-in for Compose ComposeUiNode (obfuscated name), only the members this project calls.
package u1;

public class j {
    public static Object b, c, d, e, f;
}
