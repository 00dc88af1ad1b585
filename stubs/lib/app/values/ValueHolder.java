// Stand-in for a Stripe holder (renamed), only the members this project calls.
package app.values;
public class ValueHolder { public android.content.Context context; }
