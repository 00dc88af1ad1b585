// Stand-in for a JOSE header (obfuscated name), only the members this project calls.
package rg;
public class b_2 {
    public Object G;
}
