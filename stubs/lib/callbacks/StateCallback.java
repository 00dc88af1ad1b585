// Stand-in for a Stripe UI state callback lambda (renamed library internal), only the members this project calls.
package callbacks;
public final class StateCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> { public StateCallback(Object state, int kind) {} public kotlin.Unit invoke() { return kotlin.Unit.INSTANCE; } }
