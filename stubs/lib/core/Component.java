// Stand-in for a Firebase measurement component base (renamed library internal), only the members this project calls.
package core;
public class Component {
    public Object owner;
}
