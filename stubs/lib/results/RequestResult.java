// Stand-in for a Picasso/okio internal (renamed library internal), only the members this project calls.
package results;
public final class RequestResult { public RequestResult(android.graphics.Bitmap b, source.ByteSource s, com.squareup.picasso.z_2 f, int o) {} public RequestResult(okio.Source s, com.squareup.picasso.z_2 f) {} }
