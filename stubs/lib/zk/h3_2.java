// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package zk;
public class h3_2 { public B b0; public static class B { public C a; } public static class C { public L I; } public static class L { public Object a, P; public Object r() { return null; } } }
