// Stand-in for ZXing's BitArray (renamed), only the members this project calls.
package app.scan;
public class BitArray {
    public int size;
    public int[] bits;
    public BitArray(int size) { this.size = size; bits = new int[(size + 31) / 32]; }
    public void set(int i) { bits[i / 32] |= 1 << (i & 31); }
}
