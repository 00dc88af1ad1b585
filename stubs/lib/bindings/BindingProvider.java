// Stand-in for a Dagger provider type (renamed library internal), only the members this project calls.
package bindings;
public interface BindingProvider extends inject.Provider { }
