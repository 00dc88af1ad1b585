// Stand-in for the GMS OnFailureListener (renamed library internal), only the members this project calls.
package tasks;
public interface FailureListener { void onFailure(Exception a); }
