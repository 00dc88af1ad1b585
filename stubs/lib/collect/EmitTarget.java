// Stand-in for a kotlin/kotlinx.coroutines internal (renamed), only the members this project calls.
package collect;
public interface EmitTarget { Object emit(Object v, coroutine.context.SuspendCallback c); }
