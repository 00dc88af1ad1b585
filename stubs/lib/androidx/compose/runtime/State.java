// Stand-in for Compose runtime State (Compose is not on the class path), only the members this project calls.
package androidx.compose.runtime;
public interface State<T> {
    T getValue();
}
