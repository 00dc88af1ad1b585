// Stand-in for a Compose text size helper (R8-merged library internal) (obfuscated name), only the members this project calls.
package paymentsheet.ui;
public class k1_2 { public static String a = ""; public static long a(c2.f0_2 s, o2.b_2 d, h2.n_2 r, String t, int m) { return 0L; } }
