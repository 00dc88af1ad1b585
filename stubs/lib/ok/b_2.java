// Stand-in for a Stripe link-account type (obfuscated name), only the members this project calls.
package ok;
public class b_2 extends d_2 {
    public Object a;
}
