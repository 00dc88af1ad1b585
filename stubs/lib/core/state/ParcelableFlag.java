// Stand-in for a library parcelable (renamed), only the members this project calls.
package core.state;
public class ParcelableFlag {
    public boolean enabled;
    public ParcelableFlag(android.os.Parcel in) {}
}
