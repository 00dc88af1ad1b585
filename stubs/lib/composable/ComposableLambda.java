// Stand-in for Compose ComposableLambda (renamed), only the members this project calls.
package composable;
public interface ComposableLambda extends kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> { Object invoke(Object a, Object b, Object c, int d); Object invoke(Object a, Object b, int c); Object invokeWith(Object a, Object b, Object c, Object k, int d); }
