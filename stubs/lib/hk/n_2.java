// Stand-in for a Stripe PaymentSheet library internal (obfuscated name), only the members this project calls.
package hk;

public class n_2 {
}
