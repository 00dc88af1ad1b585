// Stand-in for Stripe 3DS2 ErrorComponent (obfuscated name), only the members this project calls.
package fm;

public enum h_2 {
    ;
    public String code;
}
