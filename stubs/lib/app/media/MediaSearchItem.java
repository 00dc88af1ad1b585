// Stand-in for a media browser search item (renamed library internal), only the members this project calls.
package app.media;
public class MediaSearchItem { public MediaSearchItem(android.os.Parcel p) {} }
