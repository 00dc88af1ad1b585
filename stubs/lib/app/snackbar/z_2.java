// Stand-in for a Compose lambda (obfuscated name), only the members this project calls.
package app.snackbar;

public class z_2 {
    public z_2(Object content, int changed, int kind) {}
}
