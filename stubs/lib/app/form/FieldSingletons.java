// Stand-in for Compose ComposableSingletons of a Stripe UI form (renamed), only the members this project calls.
package app.form;
public final class FieldSingletons { public static Object textFieldContent, mobileFieldContent; }
