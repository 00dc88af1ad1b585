// Stand-in for a kotlin/kotlinx.coroutines internal (renamed), only the members this project calls.
package flow;
public interface StateHolder { void setValue(Object v); }
