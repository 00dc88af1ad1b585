// Stand-in for Compose's PopupLayout view (renamed library internal), only the members this project calls.
package popup;
public class ViewWrapper extends android.view.View { public android.view.WindowManager windowManager; public ViewWrapper(android.content.Context c) { super(c); } public void dispose() {} }
