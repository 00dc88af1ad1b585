// Stand-in for Compose ComposeUiNode.Companion (renamed library internal), only the members this project calls.
package node;
public final class NodeSetters { public static Object factory, setPolicy, setLocalMap, setCompositeKeyHash; }
