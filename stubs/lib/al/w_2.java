// Stand-in for a Compose restart lambda (obfuscated name), only the members this project calls.
package al;

public class w_2 {
    public w_2(Object modifier, Object content, int changed, int kind) {}
}
