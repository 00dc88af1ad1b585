// Stand-in for a library state holder (renamed library internal), only the members this project calls.
package state;
public class StateHolder {}
