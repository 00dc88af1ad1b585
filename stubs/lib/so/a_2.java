// Stand-in for a Dagger provider type (obfuscated name), only the members this project calls.
package so;
public interface a_2<T> {
    T get();
}
