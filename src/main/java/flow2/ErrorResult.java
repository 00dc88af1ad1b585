/*
 * Flow result that carries a Throwable as its error payload.
 */
package flow2;

public final class ErrorResult extends FlowResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }
}
