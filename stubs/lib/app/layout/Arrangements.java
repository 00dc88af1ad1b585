// Stand-in for Compose Arrangement (renamed library internal), only the members this project calls.
package app.layout;
public final class Arrangements { public static Object start; }
