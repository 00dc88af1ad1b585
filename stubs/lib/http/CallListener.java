// Stand-in for a library start listener (renamed library internal), only the members this project calls.
package http;
public interface CallListener { void onStart(); }
