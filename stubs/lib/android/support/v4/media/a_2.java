// Stand-in for media-compat MediaDescriptionCompat.Api21Impl (obfuscated name), only the members this project calls.
package android.support.v4.media;
import android.media.MediaDescription;
/**
 * Each static method returns the matching getter's value from the given MediaDescription.
 */
public class a_2 { public static String g(MediaDescription d) { return d.getMediaId(); } public static CharSequence i(MediaDescription d) { return d.getTitle(); } public static CharSequence h(MediaDescription d) { return d.getSubtitle(); } public static CharSequence c(MediaDescription d) { return d.getDescription(); } public static android.graphics.Bitmap e(MediaDescription d) { return d.getIconBitmap(); } public static android.net.Uri f(MediaDescription d) { return d.getIconUri(); } public static android.os.Bundle d(MediaDescription d) { return d.getExtras(); } }
