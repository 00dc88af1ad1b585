// Stand-in for ZXing's LuminanceSource (renamed members: b width, c height, a() matrix, b(row, y) row).
package app.scan;
public class LuminanceSource {
    public int b, c;
    public byte[] a() { return new byte[0]; }
    public byte[] b(byte[] row, int y) { return row; }
}
