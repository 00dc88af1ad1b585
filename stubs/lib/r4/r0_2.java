// Stand-in for a library internal (obfuscated name), only the members this project calls.
package r4;
public class r0_2 { public q0_2 a; public r0_2(q0_2 a, Object b) { this.a = a; } }
