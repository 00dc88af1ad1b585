// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package zk;
public class m1_2 { public kotlin.jvm.functions.Function1<Object, Object> d; public to.i_2 e; public p0.r2_2 c; public boolean f; }
