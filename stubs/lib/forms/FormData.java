// Stand-in for Stripe's submitted form data (renamed library internal), only the members this project calls.
package forms;
public class FormData {}
