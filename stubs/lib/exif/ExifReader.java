// Stand-in for a Picasso/okio internal (renamed library internal), only the members this project calls.
package exif;
public class ExifReader { public Object byteOrder; public ExifReader(String path) {} public ExifValue getAttribute(String n) { return null; } }
