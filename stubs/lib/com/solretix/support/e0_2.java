// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package com.solretix.support;
public class e0_2 { }
