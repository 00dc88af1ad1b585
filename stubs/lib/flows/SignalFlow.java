// Stand-in for a library internal (renamed), only the members this project calls.
package flows;
public interface SignalFlow { boolean tryEmit(Object v); }
