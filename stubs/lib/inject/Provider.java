// Stand-in for a Dagger provider type (renamed library internal), only the members this project calls.
package inject;
public interface Provider {
    Object get();
}
