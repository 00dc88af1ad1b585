// Stand-in for a Compose velocity-tracker helper (obfuscated name), only the members this project calls.
package mb;
public final class a_2 { public static void e(jl.g0_2 a, jl.n_2 b, p0.w_2 k, int x) {} public static void h(q1.e_2 node, p1.x_2 event) {} }
