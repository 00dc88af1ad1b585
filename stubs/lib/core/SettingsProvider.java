// Stand-in for a Dagger provider type (renamed library internal), only the members this project calls.
package core;
public interface SettingsProvider extends inject.Provider { }
