// Stand-in for Compose ComposeUiNode.Companion (renamed library internal), only the members this project calls.
package node;
public final class UiNodeCompanion { public static kotlin.jvm.functions.Function0<Object> nodeConstructor; public static Object setMeasurePolicy, setCompositionLocals, setCompositeKeyHash; }
