// Stand-in for GMS SafeParcelReader (renamed), only the members this project calls.
package core.util;
import android.os.Parcel;
public class ParcelReader {
    public static int readHeader(Parcel p) { return 0; }
    public static String readString(Parcel p, int header) { return null; }
    public static boolean readBoolean(Parcel p, int header) { return false; }
    public static void skipUnknownField(Parcel p, int header) {}
    public static void finishObject(Parcel p, int end) {}
}
