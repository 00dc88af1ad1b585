// Stand-in for an androidx.core internal (obfuscated name) (ViewCompat.performReceiveContent), only the members this project calls.
package app.support;
import content.ContentInfoHolder;
import widget.EditorView;

public class ViewContentHelper {
    public static Object receiveContent(EditorView view, ContentInfoHolder payload) { return null; }
}
