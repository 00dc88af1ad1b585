// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package layout;
public class LineCollector { public Object owner;
    public java.util.Map<Object, Object> linesOf(LineOwner.Node n) { return null; } public Object positionOf(LineOwner.Node n, Object line) { return null; }
    public static void addLine(LineCollector c, Object line, Object position, LineOwner.Node n) {} }
