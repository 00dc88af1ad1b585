// Stand-in for a Dagger provider type (renamed library internal), only the members this project calls.
package inject.factory;
public class InstanceFactory implements Factory {
    public Object instance;
    public Object get() { return instance; }
}
