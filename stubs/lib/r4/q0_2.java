// Stand-in for a library internal (obfuscated name), only the members this project calls.
package r4;
public class q0_2 { public Object c; }
