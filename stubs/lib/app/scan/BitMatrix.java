// Stand-in for ZXing's BitMatrix (renamed), only the members this project calls.
package app.scan;
public class BitMatrix {
    public BitMatrix(int width, int height) {}
    public void set(int x, int y) {}
}
