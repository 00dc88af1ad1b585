// Stand-in for a Stripe PaymentSheet library internal (obfuscated name), only the members this project calls.
package hk;

public class k_2 {
    public Object Q;
    public boolean O;
    public jk.o7_2 a;
}
