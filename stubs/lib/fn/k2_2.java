// Stand-in for a Stripe result callback (obfuscated name), only the members this project calls.
package fn;
public class k2_2 {
    public void invoke(Object result) {}
}
