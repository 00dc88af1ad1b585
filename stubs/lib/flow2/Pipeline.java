// Stand-in for a library internal (renamed), only the members this project calls.
package flow2;
import continuations.BaseContinuation;
public final class Pipeline {
    public Pipeline() {}
    public Pipeline(Object produceFile, java.util.List<?> migrations, Object corruptionHandler, kotlinx.coroutines.CoroutineScope scope) {}
    public Object load(BaseContinuation c) { return null; }
    public up.DataFlow data;
    public Object load(Object a, coroutine.context.Continuation c) { return null; }
    public Object read(BaseContinuation c) { return null; }
    public Object write(BaseContinuation c) { return null; }
    public Object openInput(BaseContinuation c) { return null; }
    public Object forEachPending(BaseContinuation c) { return null; }
    public Object await(Object a, Object b, BaseContinuation c) { return null; }
    public Object writeFile(Object a, BaseContinuation c) { return null; }
    public static Object drain(Pipeline p, Object a, BaseContinuation c) { return null; }
}
