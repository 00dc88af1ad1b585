// Stand-in for androidx WindowInsetsControllerCompat.Impl20 (package-private in core).
package app.support;
public class InsetsControllerBase { public InsetsControllerBase(android.view.Window w, keyboard.WindowCallbackHelper k) {} }
