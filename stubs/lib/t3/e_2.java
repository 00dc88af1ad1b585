// Stand-in for an androidx.core ContentInfoCompat builder (obfuscated name), only the members this project calls.
package t3;
public class e_2 {
    public e_2(android.net.Uri contentUri, android.content.ClipDescription description, android.net.Uri linkUri) {}
}
