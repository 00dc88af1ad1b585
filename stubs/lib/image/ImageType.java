// Stand-in for the Stripe ImageType enum (renamed library internal), only the members this project calls.
package image;
public enum ImageType { ; public java.util.List<String> suffixes; public android.graphics.Bitmap.CompressFormat compressFormat; }
