// Stand-in for Compose FontFamilyResolverImpl (obfuscated name), only the members this project calls.
package h2;
public class p_2 implements n_2 { public Object b(Object f, z_2 w, int s, int y) { return null; } }
