// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package ul;
public class g_2 { public boolean e; public kotlin.jvm.functions.Function0<Object> f; public Object d; }
