// Stand-in for a media browser folder item (renamed library internal), only the members this project calls.
package app.media;
public class MediaFolderItem { public String title; public int count; public MediaFolderItem(android.os.Parcel p) {} }
