// Stand-in for a Stripe model JSON parser interface (renamed library internal), only the members this project calls.
package parsing;
public interface JsonParser {
    models.ParsedResult parse(org.json.JSONObject json) throws org.json.JSONException;
}
