// Stand-in for media3 Loader.Loadable (renamed library internal), only the members this project calls.
package loader;
public interface Loadable {}
