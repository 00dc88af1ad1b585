// Stand-in for a Stripe card brand choice state (obfuscated name), only the members this project calls.
package um;
public class u2_2 extends x2_2 { public u2_2(Object title, boolean off, t2_2 s, java.util.List<t2_2> c) {} }
