// Stand-in for a media browser stream item (renamed library internal), only the members this project calls.
package app.media;
public class MediaStreamItem { public String title, artist, album, url; public MediaStreamItem(android.os.Parcel p) {} }
