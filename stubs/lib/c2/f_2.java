// Stand-in for Compose AnnotatedString (obfuscated name), only the members this project calls.
package c2;

public class f_2 {
    public String a;
}
