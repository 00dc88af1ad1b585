// Stand-in for a Cardinal SDK internal (renamed library internal), only the members this project calls.
package arith;
public class ModMath { public static int subtractMod(int a, int b, int c, int m) { return (a - b - c) % m; } }
