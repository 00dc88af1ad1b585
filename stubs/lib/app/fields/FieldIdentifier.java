// Stand-in for a Stripe UI form element (renamed library internal), only the members this project calls.
package app.fields;
public class FieldIdentifier {
    public static FieldIdentifier EMAIL, COUNTRY, FIRST_NAME, LAST_NAME, STATE, ADDRESS_LINE1;
}
