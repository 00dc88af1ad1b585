// Stand-in for ZXing's HybridBinarizer (renamed), only the members this project calls.
package app.scan;
public class Binarizer {
    public BitMatrix matrix;
    public LuminanceSource source;
    public byte[] buffer = new byte[0];
    public int[] counts = new int[32];
    public static int estimateThreshold(int[] buckets) { return 0; }
}
