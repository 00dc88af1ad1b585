// Stand-in for a Compose mutable state (renamed library internal), only the members this project calls.
package state;
public class MutableValue { public Object value; }
