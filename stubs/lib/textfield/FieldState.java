// Stand-in for Compose's text field state (renamed library internal), only the members this project calls.
package textfield;
public class FieldState { public LayoutProxy layoutResult() { return null; }
    public static class LayoutProxy { public Layout value; }
    public static class Layout { public geometry.SafeInsets cursorRect(int offset) { return null; } } }
