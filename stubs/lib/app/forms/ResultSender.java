// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.forms;
public class ResultSender {
    public kotlin.jvm.functions.Function1<Object, Object> onResult;
}
