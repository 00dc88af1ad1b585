// Stand-in for Compose material Typography (obfuscated name), only the members this project calls.
package app.snackbar;
import c2.f0_2;
public class q5_2 { public Object i; public q5_2(f0_2 a, f0_2 b, f0_2 c, f0_2 d, f0_2 e, f0_2 f, int m) {} }
