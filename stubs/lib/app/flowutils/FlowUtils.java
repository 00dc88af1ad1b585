// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.flowutils;
public class FlowUtils {
    public static kotlinx.coroutines.flow.Flow<Object> combine(Object a, Object b, Object c) { return null; }
}
