// Stand-in for a Stripe UI LaunchedEffect block (renamed library internal), only the members this project calls.
package app.form;
public final class LaunchCallback implements kotlin.jvm.functions.Function2<Object, Object, Object> { public LaunchCallback(Object callback, Object continuation) {} public Object invoke(Object scope, Object cont) { return kotlin.Unit.INSTANCE; } }
