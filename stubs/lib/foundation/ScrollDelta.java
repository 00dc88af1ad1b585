// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package foundation;
public class ScrollDelta { public Value position, maxPosition; public float remainder;
    public static class Value { public float v; public float get() { return v; } public void set(float x) { v = x; } } }
