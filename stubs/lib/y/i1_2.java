// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package y;
public class i1_2 { public i1_2(int d, Object e, int m) {} }
