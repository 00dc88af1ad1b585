// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.forms;
public class FormCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public FormCollector(int kind, Object viewModel, Object flow) {}
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return null; }
}
