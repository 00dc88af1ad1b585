// Stand-in for media-compat MediaDescriptionCompat.Api23Impl (obfuscated name), only the members this project calls.
package android.support.v4.media;
public class b_2 { public static android.net.Uri a(android.media.MediaDescription d) { return d.getMediaUri(); } }
