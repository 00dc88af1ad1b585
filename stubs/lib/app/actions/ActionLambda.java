// Stand-in for a Stripe UI click lambda (renamed library internal), only the members this project calls.
package app.actions;
public final class ActionLambda implements kotlin.jvm.functions.Function0<kotlin.Unit> { public ActionLambda(Object action, int kind) {} public kotlin.Unit invoke() { return kotlin.Unit.INSTANCE; } }
