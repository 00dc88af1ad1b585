// Stand-in for GMS wallet parcel helpers (renamed library internal), only the members this project calls.
package wallet;
public class ParcelWriter { public static void writeParcelable(android.os.Parcel a, Object b) {} }
