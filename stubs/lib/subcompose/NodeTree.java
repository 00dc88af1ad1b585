// Stand-in for Compose's subcompose LayoutNodeSubcompositionsState (renamed library internal), only the members this project calls.
package subcompose;
public class NodeTree { public androidx.compose.ui.node.a_2 root; public java.util.LinkedHashMap<Object, SlotEntry> slots; public java.util.List<Object> reusableList; public java.util.Set<Object> reusableSet; public int endIndex, startIndex; public void prune() {} }
