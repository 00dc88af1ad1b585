// Stand-in for a library value holder (renamed).
package holders;

public class ValueHolder {
    public Object value;
}
