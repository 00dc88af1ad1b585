// Stand-in for Compose's State (renamed library internal), only the members this project calls.
package runtime;
public interface State<T> { T getValue(); }
