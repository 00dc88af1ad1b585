// Stand-in for androidx SoftwareKeyboardControllerCompat as used here (renamed; takes a nullable view).
package keyboard;
public class WindowCallbackHelper { public WindowCallbackHelper(android.view.View view) {} }
