// Stand-in for a Tink byte helper (renamed), only the members this project calls.
package bytes;
public class ByteUtils {
    public static byte[] intToBytes(int i) { return java.nio.ByteBuffer.allocate(4).putInt(i).array(); }
}
