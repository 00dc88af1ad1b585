// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package com.solretix.a;
public class p0_2 { }
