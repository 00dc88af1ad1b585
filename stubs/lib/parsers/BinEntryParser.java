// Stand-in for a Stripe JSON parser (renamed library internal), only the members this project calls.
package parsers;
public final class BinEntryParser {
    public static binmodels.BinEntry parse(org.json.JSONObject json) { return null; }
}
