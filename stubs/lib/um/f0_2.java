// Stand-in for a Stripe UI message (obfuscated name), only the members this project calls.
package um;

public class f0_2 {
    public int a;
    public Object[] b;
}
