// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package e0;
public class o0_2 { public o0_2(w0.a_2 content, int changed, int kind) {} }
