// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package runtime;
public interface MutableState<T> extends State<T> { T getValue(); }
