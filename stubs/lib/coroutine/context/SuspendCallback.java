// Stand-in for a kotlin/kotlinx.coroutines internal (renamed), only the members this project calls.
package coroutine.context;
public interface SuspendCallback {}
