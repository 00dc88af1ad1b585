/*
 * LoadResult variant that carries a Throwable in error.
 */
package screen;

public final class ErrorState extends LoadResult {
    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }
}
