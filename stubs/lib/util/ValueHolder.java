// Stand-in for a Tink holder (renamed), only the members this project calls.
package util;
public class ValueHolder {
    public Object value;
    public ValueHolder(int kind) {}
}
