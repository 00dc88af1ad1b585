// Stand-in for a Dagger provider type (obfuscated name), only the members this project calls.
package on;
public class e_2<T> implements d_2<T> {
    public T a;
    public T get() { return a; }
}
