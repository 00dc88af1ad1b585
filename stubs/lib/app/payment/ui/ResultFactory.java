// Stand-in for kotlin.Result's failure factory (renamed), only the members this project calls.
package app.payment.ui;

public final class ResultFactory {
    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
