// Stand-in for a Compose lambda (obfuscated name), only the members this project calls.
package app.snackbar;

public class e4_2 {
    public e4_2(v1.f_2 value, Object continuation) {}
}
