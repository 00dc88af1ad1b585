// Stand-in for a Compose text library internal (obfuscated name), only the members this project calls.
package h2;

public class y_2 {
    public java.util.List<Object> a;
}
