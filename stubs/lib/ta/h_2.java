// Stand-in for a GMS ads internal loader (obfuscated name; the ads SDK is not on the class path), only the members this project calls.
package ta;
public class h_2 {
    public Object F;
    public Loaded T3(Object context, Object info, String format, Object a, Object b, android.os.Bundle extras) { return null; }
    public static class Loaded {
        public Slot Y;
    }
    public static class Slot {
        public Object f() { return null; }
    }
}
