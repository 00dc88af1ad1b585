// Stand-in for Firebase components LazySet (renamed library internal), only the members this project calls.
package components;

public class LazySet {
    public java.util.Set<Object> actualSet;
    public java.util.Set<Object> providers = new java.util.HashSet<>();
}
