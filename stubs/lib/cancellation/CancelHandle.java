// Stand-in for a library internal (renamed), only the members this project calls.
package cancellation;
public interface CancelHandle { void cancel(); }
