// Stand-in for a Compose lambda (obfuscated name), only the members this project calls.
package app.snackbar;

public class v_2 {
    public v_2(Object state, int kind) {}
}
