// Stand-in for kotlin FunctionReferenceImpl (obfuscated name), only the members this project calls.
package kotlin.jvm.internal;
public class a_2 {
    public Object a;
    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) { a = receiver; }
}
