// Stand-in for a Stripe card brand icons state (obfuscated name), only the members this project calls.
package um;
public class v2_2 extends x2_2 { public v2_2(java.util.List<w2_2> s, java.util.List<w2_2> h) {} }
