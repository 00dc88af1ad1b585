// Stand-in for a library parcelable (renamed), only the members this project calls.
package core.state;
public class KeyValueHolder { public int value; }
