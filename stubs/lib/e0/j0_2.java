// Stand-in for a Compose lambda (obfuscated name), only the members this project calls.
package e0;

public class j0_2 {
    public j0_2(Object model, boolean enabled, Object controller, int kind) {}
}
