// Stand-in for a Dagger provider type (obfuscated name), only the members this project calls.
package on;
public interface h_2<T> extends so.a_2<T> { }
