// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package al;
public class h_2 {
    public T t;
    public static class T { public String J; }
}
