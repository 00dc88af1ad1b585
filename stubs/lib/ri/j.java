// Stand-in for an androidx.core ContentInfoCompat builder (obfuscated name), only the members this project calls.
package ri;
public class j {
    public j(android.net.Uri contentUri, android.content.ClipDescription description, android.net.Uri linkUri) {}
    public j(String a, String b) {}
}
