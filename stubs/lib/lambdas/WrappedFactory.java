// Stand-in for a Compose snapshot lambda wrapper (renamed), only the members this project calls.
package lambdas;
public class WrappedFactory { public WrappedFactory(int kind, Object f) {} }
