// Stand-in for a Dagger provider type (renamed library internal), only the members this project calls.
package reporting;
public interface ReporterFactory extends inject.Provider { }
