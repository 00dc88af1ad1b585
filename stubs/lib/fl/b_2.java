// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package fl;
public interface b_2 { Object get(); }
