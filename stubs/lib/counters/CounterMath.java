// Stand-in for obfuscator counter arithmetic (renamed library internal), only the members this project calls.
package counters;
public class CounterMath { public static int mixDifference(int a, int b, int c, int d) { return 0; } public static int mixSum(int a, int b, int c, int d) { return 0; } }
