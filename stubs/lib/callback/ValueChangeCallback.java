// Stand-in for a Stripe UI value-change callback (renamed library internal), only the members this project calls.
package callback;
public class ValueChangeCallback {}
