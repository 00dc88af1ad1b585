// Stand-in for a Compose PointerInputChange (obfuscated name; Compose is not on the class path), only the members this project calls.
package p1;
public class x_2 {
    public x_2(Object id, Object uptime, Object position, Object pressed, Object pressure, Object previousUptime, Object previousPosition,
               Object previousPressed, Object type, Object historical, Object scrollDelta) {}
    public void a() {}
}
