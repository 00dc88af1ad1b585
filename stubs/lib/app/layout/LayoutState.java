// Stand-in for a Compose layout internal (renamed), only the members this project calls.
package app.layout;
public class LayoutState {
    public java.util.Map<Object, Object> nodes;
    public androidx.compose.ui.node.a_2 root;
}
