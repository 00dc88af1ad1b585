// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package app.snackbar;
public final class z3 { public static final z3 a = new z3(); public p0.o1_2 b(a7.k0_2 v) { return null; } }
