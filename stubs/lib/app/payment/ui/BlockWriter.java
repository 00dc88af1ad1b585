// Stand-in for a Tink byte helper (renamed), only the members this project calls.
package app.payment.ui;
public class BlockWriter {
    public static void writeLong(int offset, long v, byte[] out) { for (int i = 0; i < 8; i++) out[offset + i] = (byte) (v >>> (56 - 8 * i)); }
}
