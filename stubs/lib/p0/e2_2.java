// Stand-in for a Compose runtime slot writer (obfuscated name), only the members this project calls.
package p0;
public class e2_2 { public Object c(d_2 a) { return null; } public void l(Object v) {} }
