// Stand-in for androidx WindowInsetsControllerCompat.Impl23 (package-private in core).
package app.support;
public class InsetsControllerApi23 { public InsetsControllerApi23(android.view.Window w, keyboard.WindowCallbackHelper k) {} }
