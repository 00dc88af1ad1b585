// Stand-in for Stripe ErrorReporter (obfuscated name), only the members this project calls.
package tk;
public class f_2 {
    public f_2(Object a, Object b) {}
}
