// Stand-in for a Stripe card brand icon state (obfuscated name), only the members this project calls.
package um;
public class w2_2 extends x2_2 { public w2_2(int icon, boolean t, Object c, int m) {} }
