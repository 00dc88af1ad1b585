// Stand-in for a Stripe card brand choice item (obfuscated name), only the members this project calls.
package um;
public class t2_2 { public t2_2(String code, Object name, int icon) {} }
