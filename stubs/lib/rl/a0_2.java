// Stand-in for a Compose UI internal (obfuscated name), only the members this project calls.
package rl;
public final class a0_2 { public static void k(zk.p5_2 a, app.payment.ui.o2_2 b, Object c, p0.w_2 k, int x) {} public static void e(a1.i_2 alignment, long color, p0.w_2 composer, int changed) {} }
