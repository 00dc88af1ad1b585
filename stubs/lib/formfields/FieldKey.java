// Stand-in for Stripe's IdentifierSpec (renamed library internal), only the members this project calls.
package formfields;
public final class FieldKey { public static Object PRIMARY; }
