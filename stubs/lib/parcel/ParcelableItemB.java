// Stand-in for a library parcelable (renamed), only the members this project calls.
package parcel;
public class ParcelableItemB { public ParcelableItemB(android.os.Parcel in) {} }
