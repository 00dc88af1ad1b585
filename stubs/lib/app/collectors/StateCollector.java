// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.collectors;
public class StateCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public StateCollector(int kind, Object emitter, Object holder) {}
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return null; }
}
