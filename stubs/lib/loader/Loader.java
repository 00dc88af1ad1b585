// Stand-in for a library loader (renamed library internal), only the members this project calls.
package loader;

public interface Loader {
    Object load() throws Exception;
}
