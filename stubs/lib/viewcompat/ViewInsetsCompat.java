// Stand-in for androidx ViewCompat insets helpers (renamed library internal), only the members this project calls.
package viewcompat;
public class ViewInsetsCompat { public static WindowInsetsWrapper rootInsetsOf(android.view.View a) { return null; } public static WindowInsetsWrapper dispatchApply(android.view.View a, WindowInsetsWrapper b) { return b; } }
