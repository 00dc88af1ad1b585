// Stand-in for Compose's Owner (renamed), only the members this project calls.
package app.platform;
public class OwnerView { public void measureChild(androidx.compose.ui.node.a_2 node, long constraints) {} }
