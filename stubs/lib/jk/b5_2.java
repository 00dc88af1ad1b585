// Stand-in for a Stripe library internal (obfuscated name), only the members this project calls.
package jk;

public class b5_2 {
    public static java.util.regex.Pattern c;
    public String b;
    public b5_2() {}
    public b5_2(String clientSecret) { b = clientSecret; }
}
