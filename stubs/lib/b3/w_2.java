// Stand-in for a library internal (obfuscated name), only the members this project calls.
package b3;
public class w_2 implements r4.k0_2 { public Object t; public boolean w(int feature) { return false; } public void g(Object i, Object s) {} public void A(Object p) {} }
