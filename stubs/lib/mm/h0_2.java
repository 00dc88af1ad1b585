// Stand-in for a Stripe UI model (obfuscated name), only the members this project calls.
package mm;

public class h0_2 {
    public C c;
    public Object d;
    public static class C {
        public D c;
    }
    public static class D {
        public Object V;
    }
}
