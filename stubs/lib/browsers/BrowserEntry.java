// Stand-in for an AppAuth internal (renamed).
package browsers;

public class BrowserEntry {
    public final String packageName;
    public final boolean useCustomTab;

    /**
     * Keeps only the package name and drops the signature hashes and version that AppAuth's
     * BrowserDescriptor records.
     */
    public BrowserEntry(android.content.pm.PackageInfo info, boolean useCustomTab) {
        this.packageName = info.packageName;
        this.useCustomTab = useCustomTab;
    }
}
