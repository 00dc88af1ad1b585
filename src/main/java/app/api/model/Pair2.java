package app.api.model;

/**
 * Each constructor fills one pair; the other pair keeps 0 or null.
 */
public final class Pair2 {
    public int x;
    public int y;

    public String key;
    public String value;

    public Pair2(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public Pair2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
