// Stand-in for a Compose node helper (renamed), only the members this project calls.
package app.node;
public class LayoutNodes { public static Object requireOwner(androidx.compose.ui.node.a_2 node) { return null; } }
