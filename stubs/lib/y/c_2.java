// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package y;
public class c_2 { public Object c() { return null; } public void d(Object v) {} }
