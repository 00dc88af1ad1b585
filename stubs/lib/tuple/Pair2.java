// Stand-in for a library pair (renamed), only the members this project calls.
package tuple;
public class Pair2<A, B> { public final A first; public final B second; public Pair2(A a, B b) { first = a; second = b; } }
