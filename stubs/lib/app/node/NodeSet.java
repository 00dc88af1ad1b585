// Stand-in for a Compose node set (renamed), only the members this project calls.
package app.node;
public class NodeSet {
    public boolean contains(Object node) { return false; }
    public boolean isEmpty() { return true; }
}
