// Stand-in for a Compose snapshot observer lambda (renamed), only the members this project calls.
package app.snackbar;
public class ObserverLambda { public ObserverLambda(int kind, kotlin.jvm.functions.Function1 f) {} }
