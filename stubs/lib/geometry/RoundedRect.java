// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package geometry;
public class RoundedRect { public long topLeft, topRight, bottomLeft, bottomRight;
    public RoundedRect(float l, float t, float r, float b, long tl, long tr, long br, long bl) {}
    public float width() { return 0f; } public float height() { return 0f; } }
