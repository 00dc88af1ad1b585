// Stand-in for a Stripe UI composable singletons holder (renamed library internal), only the members this project calls.
package app.form;
public final class FormSingletons { public static Object remainingFieldsContent; }
