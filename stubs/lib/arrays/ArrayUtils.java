// Stand-in for a Tink byte-array helper (renamed), only the members this project calls.
package arrays;
import java.io.ByteArrayOutputStream;
public class ArrayUtils {
    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }
    public static byte[] copyOfRange(byte[] a, int from, int to) { return java.util.Arrays.copyOfRange(a, from, to); }
}
