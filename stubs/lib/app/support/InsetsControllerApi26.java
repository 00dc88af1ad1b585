// Stand-in for androidx WindowInsetsControllerCompat.Impl26 (package-private in core).
package app.support;
public class InsetsControllerApi26 { public InsetsControllerApi26(android.view.Window w, keyboard.WindowCallbackHelper k) {} }
