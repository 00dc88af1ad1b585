// Stand-in for a Firebase components internal (renamed).
package components;

public class DependencyKey {
    public static DependencyKey of(Class<?> c) { return new DependencyKey(); }
}
