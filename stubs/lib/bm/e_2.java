// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package bm;
public class e_2 { public e_2(Object a, Object b, Object c, Object d, int e) {} }
