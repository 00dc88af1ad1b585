// Stand-in for the GMS OnCanceledListener (renamed library internal), only the members this project calls.
package tasks;
public interface CompleteListener { void onComplete(); }
