// Stand-in for a Stripe UI form field controller (obfuscated name), only the members this project calls.
package um;
public interface k0_2 { up.e1_2 i(); dn.d_2 F(); void q(String text); }
