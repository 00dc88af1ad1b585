// Stand-in for a library parcelable (renamed), only the members this project calls.
package parcel;
public class ParcelableHolder { public ParcelableHolder(android.os.Parcel in) {} }
