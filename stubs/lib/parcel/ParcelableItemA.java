// Stand-in for a library parcelable (renamed), only the members this project calls.
package parcel;
public class ParcelableItemA { public ParcelableItemA(android.os.Parcel in) {} }
