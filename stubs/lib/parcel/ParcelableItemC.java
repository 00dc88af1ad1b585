// Stand-in for a library parcelable (renamed), only the members this project calls.
package parcel;
public class ParcelableItemC { public ParcelableItemC(android.os.Parcel in) {} }
