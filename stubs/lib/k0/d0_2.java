// Stand-in for a Compose magnifier lambda (obfuscated name), only the members this project calls.
package k0;
public class d0_2 { public d0_2(o2.b_2 d, Object s, int k) {} }
