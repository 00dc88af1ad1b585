// Stand-in for a Compose restart lambda (obfuscated name), only the members this project calls.
package k0;

public class a0_2 {
    public a0_2(boolean enabled, Object model, Object controller, int changed, int kind) {}
}
