// Stand-in for a kotlin coroutines internal (obfuscated name), only the members this project calls.
package zo;
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements xo.e_2 {
    public c_2(kotlin.coroutines.Continuation<Object> completion) { super(completion); }
}
