// Stand-in for a library precondition helper (renamed library internal), only the members this project calls.
package checks;
public class Checks { public static Object checkNotNull(Object a) { if (a == null) throw new NullPointerException(); return a; } }
