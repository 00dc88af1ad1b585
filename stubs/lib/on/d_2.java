// Stand-in for a Dagger provider type (obfuscated name), only the members this project calls.
package on;
public interface d_2<T> extends h_2<T> { }
