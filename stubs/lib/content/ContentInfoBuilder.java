// Stand-in for an androidx.core internal (obfuscated name) (ContentInfoCompat.BuilderCompat), only the members this project calls.
package content;
import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoHolder build();
    void setExtras(Bundle extras);
    void setLinkUri(Uri uri);
    void setFlags(int flags);
}
