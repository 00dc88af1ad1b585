// Stand-in for a library result holder (renamed), only the members this project calls.
package state;
public class ResultHolder { public Object value; }
