// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package uj;
public class l_2 { }
