// Stand-in for Stripe 3DS2 ErrorData (obfuscated name), only the members this project calls.
package fm;

public class i_2 {
    public i_2(String a, String b, String c, String d, h_2 e, String f, String g, String h, String i, em.p0_2 j) {}
}
