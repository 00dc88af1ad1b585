// Stand-in for Google Pay PaymentData (obfuscated name; Google Pay is not on the class path), only the members this project calls.
package hc;
public final class i_2 {
    public String J;
}
