// Stand-in for a library value holder (renamed library internal), only the members this project calls.
package ref;

public class Ref {
    public Object value;
}
