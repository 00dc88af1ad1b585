// Stand-in for Compose SnackbarHostState (obfuscated name), only the members this project calls.
package app.snackbar;

public class h4_2 {
    public p0.r2_2 a;
}
