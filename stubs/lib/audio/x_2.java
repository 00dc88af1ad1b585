// Stand-in for a library internal (obfuscated name), only the members this project calls.
package audio;
public class x_2 extends b3.w_2 { public l5.j c0() { return null; } public void o0(l5.j value) {} }
