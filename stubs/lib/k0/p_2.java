// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package k0;
public class p_2 { public p_2(Object a, long t, Object c) {} }
