// Stand-in for Compose's ContentDrawScope (renamed library internal), only the members this project calls.
package drawing;
public class ContentDrawer { public Canvas canvas; public void drawContent() {} public float toPx(float dp) { return 0f; }
    public static class Canvas { public DrawContext drawContext; }
    public static class DrawContext { public long size() { return 0L; } } }
