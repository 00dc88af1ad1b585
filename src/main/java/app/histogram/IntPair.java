package app.histogram;

/**
 * Simple data holder class that carries two integer values.
 *
 * This class implements structural equality and hashing.
 */
public class IntPair {
    /** The first integer value */
    public final int first;

    /** The second integer value */
    public final int second;

    /**
     * Creates a new integer pair.
     *
     * @param first the first integer value
     * @param second the second integer value
     */
    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Compares this pair with another object for equality.
     *
     * Two IntPairs are considered equal if both their first and second
     * values are equal.
     *
     * @param obj the object to compare with
     * @return true if the objects are equal, false otherwise
     */
    @Override
    public final boolean equals(Object obj) {
        // A null argument returns false. Because this is an instanceof test, a RangedPair equals a
        // plain IntPair with the same two values.
        if (!(obj instanceof IntPair)) return false;
        IntPair pair = (IntPair) obj;
        return first == pair.first && second == pair.second;
    }

    /**
     * Returns a hash code value for this object.
     *
     * The hash code is computed as the XOR of the first and second values.
     *
     * @return a hash code for this IntPair
     */
    @Override
    public final int hashCode() {
        // XOR is symmetric, so (3, 5) and (5, 3) both hash to 6, and every (n, n) hashes to 0.
        return first ^ second;
    }

    /**
     * Returns a string representation of the IntPair in the format:
     * first(second)
     *
     * Example: if first=5 and second=10, returns "5(10)"
     *
     * @return a string representation of the IntPair
     */
    @Override
    public final String toString() {
        return first + "(" + second + ')';
    }
}
