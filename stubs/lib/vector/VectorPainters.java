// Stand-in for Compose's vector painter composables (renamed library internal), only the members this project calls.
package vector;
public final class VectorPainters { public static void renderGroup(VectorGroup g, java.util.Map m, Object k, int f, int d) {} }
