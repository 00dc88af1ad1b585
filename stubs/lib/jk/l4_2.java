// Stand-in for a Stripe JSON parser (obfuscated name), only the members this project calls.
package jk;
public final class l4_2 {
    public static final l4_2 X = new l4_2();
    public Object k(org.json.JSONObject json) { return null; }
}
