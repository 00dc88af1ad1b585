/*
 * LoadResult variant that carries an arbitrary result object in value.
 */
package screen;

public final class ValueState extends LoadResult {
    public final Object value;

    public ValueState(Object value) {
        this.value = value;
    }
}
