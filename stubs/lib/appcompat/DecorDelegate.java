// Stand-in for appcompat AppCompatDelegateImpl (renamed library internal), only the members this project calls.
package appcompat;
public class DecorDelegate { public android.view.View modeView, statusGuard; public android.view.ViewGroup subDecor; public android.graphics.Rect insetsRect, localInsetsRect; public android.content.Context context; public boolean overlayActionMode; }
