// Stand-in for androidx WindowInsetsCompat (renamed library internal), only the members this project calls.
package viewcompat;
public class WindowInsetsWrapper { public int insetLeft() { return 0; } public int insetTop() { return 0; } public int insetRight() { return 0; } public int insetBottom() { return 0; } public WindowInsetsWrapper withInsets(int a, int b, int c, int d) { return this; } }
