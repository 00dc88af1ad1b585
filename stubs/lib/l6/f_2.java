// Stand-in for a Compose pointer event list holder (obfuscated name; Compose is not on the class path), only the members this project calls.
package l6;
public class f_2 {
    public Object t;
}
