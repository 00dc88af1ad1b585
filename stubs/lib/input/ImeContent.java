// Stand-in for an androidx.core internal (obfuscated name) (InputContentInfoCompat impl), only the members this project calls.
package input;
import android.content.ClipDescription;
import android.net.Uri;

public interface ImeContent {
    void requestPermission();
    Object unwrap();
    ClipDescription getDescription();
    Uri getContentUri();
    Uri getLinkUri();
}
