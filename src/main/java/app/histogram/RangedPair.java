package app.histogram;

/**
 * Extended integer pair class that associates a numeric pair with a
 * ColorRange.
 */
public final class RangedPair extends IntPair {

    /** Mutable count associated with this pair */
    public int count;

    /** The color range this pair belongs to */
    public final ColorRange range;

    /**
     * Creates a new RangedPair with the specified values and color range.
     *
     * @param a the first integer value
     * @param b the second integer value
     * @param range the color range
     */
    public RangedPair(int a, int b, ColorRange range) {
        // Equality and hashing come from IntPair, so count and range play no part in them.
        super(a, b);
        this.range = range;
    }
}
