// Stand-in for a Stripe UI state-toggle lambda (renamed library internal), only the members this project calls.
package app.compose.lambda;
public final class StateAction implements kotlin.jvm.functions.Function0<kotlin.Unit> { public StateAction(runtime.MutableState<?> state, int kind) {} public kotlin.Unit invoke() { return kotlin.Unit.INSTANCE; } }
