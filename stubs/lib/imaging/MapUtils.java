// Stand-in for a Glide decoding internal (renamed).
package imaging;

public class MapUtils {
    public static android.graphics.Bitmap decodeBitmap(byte[] data, int length) throws java.io.IOException {
        return android.graphics.BitmapFactory.decodeByteArray(data, 0, length);
    }
}
