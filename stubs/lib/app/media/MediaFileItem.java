// Stand-in for a media browser file item (renamed library internal), only the members this project calls.
package app.media;
public class MediaFileItem { public String name, path; public int size; public MediaFileItem(android.os.Parcel p) {} }
