// Stand-in for a Dagger provider type (renamed library internal), only the members this project calls.
package model;
public interface SessionProvider extends inject.Provider { }
