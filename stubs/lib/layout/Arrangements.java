// Stand-in for Compose Arrangement (renamed library internal), only the members this project calls.
package layout;
public final class Arrangements { public static Object top; }
