// Stand-in for an androidx.core internal (obfuscated name) (ContentInfoCompat), only the members this project calls.
package content;

public class ContentInfoHolder {
    public ContentInfoHolder() {}
    public ContentInfoHolder(Object info) {}
}
