// Stand-in for Stripe StripeIntent (obfuscated name), only the members this project calls.
package jk;

public interface o7_2 {
}
