// Stand-in for a Compose node-list internal (renamed), only the members this project calls.
package app.collections;
public class NodeChildren {
    public java.util.List<Object> nodes;
    public Object get(int i) { return null; }
}
