// Stand-in for a Dagger provider type (renamed library internal), only the members this project calls.
package inject.factory;
public interface ProviderHandle extends inject.Provider { }
