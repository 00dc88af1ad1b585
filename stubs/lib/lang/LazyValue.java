// Stand-in for kotlin Lazy (renamed library internal), only the members this project calls.
package lang;
public class LazyValue { public Object value; }
