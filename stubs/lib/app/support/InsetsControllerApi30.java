// Stand-in for androidx WindowInsetsControllerCompat.Impl30 (package-private in core), only the members this project calls.
package app.support;
public class InsetsControllerApi30 {
    public android.view.Window window;
    public InsetsControllerApi30(android.view.WindowInsetsController c, keyboard.WindowCallbackHelper k) {}
}
