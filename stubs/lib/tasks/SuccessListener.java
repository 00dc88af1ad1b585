// Stand-in for the GMS OnSuccessListener (renamed library internal), only the members this project calls.
package tasks;
public interface SuccessListener { void onSuccess(Object a); }
