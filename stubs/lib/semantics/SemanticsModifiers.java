// Stand-in for Compose's semantics modifier (renamed library internal), only the members this project calls.
package semantics;
public final class SemanticsModifiers { public static Object semantics(Object m, boolean merge, Object props) { return m; } }
