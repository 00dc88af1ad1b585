// Stand-in for a Compose text field minimum-size state (R8-merged library internal) (obfuscated name), only the members this project calls.
package paymentsheet.ui;
public class z1_2 { public o2.j a; public o2.b_2 b; public h2.n_2 c; public c2.f0_2 d; public Object e; public long f; }
