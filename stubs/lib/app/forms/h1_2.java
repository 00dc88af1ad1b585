// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package app.forms;
public class h1_2 { public A a; public E K;
    public static class A { public C t; }
    public static class C { public P H; public Object J, K, F; }
    public static class P { public al.o_2 a; }
    public static class E { public void j(Object a, Object b) {} } }
