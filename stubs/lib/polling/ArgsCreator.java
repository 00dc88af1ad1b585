// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package polling;
public final class ArgsCreator<T> implements android.os.Parcelable.Creator<T> {
    public ArgsCreator(int kind) {}
    public T createFromParcel(android.os.Parcel in) { return null; }
    public T[] newArray(int size) { return null; }
}
