// Stand-in for Compose Layout's inlined group helpers (renamed library internal), only the members this project calls.
package composehelpers;
public final class NodeGroups { public static void updateKeyHash(int hash, composition.Composer k, int key, Object setter) {} public static void endNode(composition.Composer k, boolean a, boolean b, boolean c, boolean d) {} }
