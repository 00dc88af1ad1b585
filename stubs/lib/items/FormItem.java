// Stand-in for a Stripe UI form item (renamed library internal), only the members this project calls.
package items;
public class FormItem {}
