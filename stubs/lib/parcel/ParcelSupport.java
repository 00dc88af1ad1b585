// Stand-in for a GMS parcel helper (renamed library internal), only the members this project calls.
package parcel;
public final class ParcelSupport {
    public static int VERSION;
}
