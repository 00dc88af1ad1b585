// Stand-in for kotlin's FunctionReferenceImpl (renamed library internal), only the members this project calls.
package refs;
public class BoundFunction { public BoundFunction(int arity, Object receiver, Class owner, String name, String sig, int flags, int kind) {} }
