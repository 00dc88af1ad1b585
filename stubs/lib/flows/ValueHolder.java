// Stand-in for a library value holder (renamed library internal), only the members this project calls.
package flows;
public class ValueHolder { public Object value; }
