// Stand-in for a kotlin/kotlinx.coroutines internal (renamed), only the members this project calls.
package flow;
public class LazyFlow { public Object collect(Object a, Object c) { return null; } }
