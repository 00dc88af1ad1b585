// Stand-in for Compose's ComposeUiNode companion (renamed library internal), only the members this project calls.
package node;
public final class NodeOps { public static Object CONSTRUCTOR, SET_MEASURE_POLICY, SET_LOCALS, SET_COMPOSITE_KEY_HASH; }
