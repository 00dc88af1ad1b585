// Stand-in for Firebase Provider (renamed library internal), only the members this project calls.
package providers;

public interface ValueProvider {
    Object get();
}
