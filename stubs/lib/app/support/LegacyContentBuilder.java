// Stand-in for an androidx.core internal (obfuscated name) (ContentInfoCompat.BuilderCompatImpl), only the members this project calls.
package app.support;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import content.ContentInfoBuilder;
import content.ContentInfoHolder;

public class LegacyContentBuilder implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public ContentInfoHolder build() { return null; }
    public void setExtras(Bundle extras) {}
    public void setLinkUri(Uri uri) {}
    public void setFlags(int flags) {}
}
