// Stand-in for kotlin's FunctionReferenceImpl (no-arg) (renamed library internal), only the members this project calls.
package bindings;
public class BoundAction { public BoundAction(int arity, Object receiver, Class owner, String name, String sig, int flags, int kind) {} }
