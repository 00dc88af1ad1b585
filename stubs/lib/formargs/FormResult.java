// Stand-in for Stripe's form result (renamed library internal), only the members this project calls.
package formargs;
public class FormResult {}
