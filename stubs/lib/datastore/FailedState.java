// Stand-in for a library internal (renamed), only the members this project calls.
package datastore;
public class FailedState { public FailedState(Throwable t) {} }
