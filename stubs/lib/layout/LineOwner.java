// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package layout;
public interface LineOwner { boolean isPlaced(); Lines lines(); void remeasure(); Node coordinator();
    class Lines { public boolean dirty; public java.util.Map<Object, Object> positions; }
    class Node { public Node parent; } }
