// Stand-in for a Picasso/okio internal (renamed library internal), only the members this project calls.
package source;
public interface ByteSource {}
