// Stand-in for Compose's ComposableLambda (renamed library internal), only the members this project calls.
package internals;
public interface ComposableLambda { Object invoke(Object a, Object b, Object k, int f); }
