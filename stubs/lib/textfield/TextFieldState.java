// Stand-in for Compose's legacy text-field state (renamed library internal), only the members this project calls.
package textfield;
/**
 * Every method returns null or zero, unlike Compose, which computes text layout geometry.
 */
public class TextFieldState { public kotlin.jvm.functions.Function1<Object, Object> onAction; public Delegate textDelegate; public Coords coordinates; public LayoutResult layoutResult() { return null; }
    public static class Delegate { public String text; }
    public static class Coords { public long size() { return 0; } public long localPositionOf(Coords c, long p) { return 0; } }
    public static class LayoutResult { public Layout layout; public Coords innerCoordinates; }
    public static class Layout { public Box boundingBox(int o) { return null; } public int lineForOffset(int o) { return 0; } public int lineStart(int l) { return 0; } public int lineEnd(int l, boolean visible) { return 0; } }
    public static class Box { public long center() { return 0; } }
}
