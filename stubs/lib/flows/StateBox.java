// Stand-in for a library internal (renamed), only the members this project calls.
package flows;
public interface StateBox { void set(Object v); }
