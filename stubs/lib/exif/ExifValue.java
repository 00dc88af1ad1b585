// Stand-in for a Picasso/okio internal (renamed library internal), only the members this project calls.
package exif;
public class ExifValue { public int getIntValue(Object order) { return 0; } }
