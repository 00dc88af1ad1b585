// Stand-in for a library start/stop listener (renamed library internal), only the members this project calls.
package listeners;
public interface StartStopListener { void onStart(); void onStop(); }
