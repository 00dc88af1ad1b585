// Stand-in for a media browser track item (renamed library internal), only the members this project calls.
package app.media;
public class MediaTrackItem { public int trackNumber, duration; public String title, artist; public MediaTrackItem(android.os.Parcel p) {} }
