// Stand-in for a Compose combined-observer lambda (renamed), only the members this project calls.
package callbacks;
public class CompositeCallback implements kotlin.jvm.functions.Function1<Object, Object> { public CompositeCallback(int kind, java.util.List<?> l) {} public Object invoke(Object o) { return null; } }
