// Stand-in for a Compose Material library internal (obfuscated name), only the members this project calls.
package app.snackbar;

public class t0_2 {
    public static gp.e_2 a;
}
