// Stand-in for a Picasso/okio internal (renamed library internal), only the members this project calls.
package streams;
public final class SourceUtils { public static source.ByteSource source(java.io.InputStream in) { return null; } }
