// Stand-in for a Compose layout library internal (obfuscated name), only the members this project calls.
package app.payment.ui;

public class p0_2 {
    public static gp.e_2 t(Object modifier) { return null; }
}
