// Stand-in for Compose ComposeUiNode.Companion (renamed library internal), only the members this project calls.
package app.node;
public final class NodeProperties { public static kotlin.jvm.functions.Function0<Object> factory; public static Object setMeasurePolicy, setLocalMap, setCompositeKeyHash; }
