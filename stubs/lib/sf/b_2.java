// Stand-in for ZXing's BitMatrix (obfuscated name), only the members this project calls.
package sf;

public class b_2 {
    public int t;

    public boolean b(int x, int y) {
        return false;
    }
}
