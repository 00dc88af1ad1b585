// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package runtime;
public class ValueState { public Object value; }
