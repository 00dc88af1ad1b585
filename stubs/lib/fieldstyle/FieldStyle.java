// Stand-in for a Stripe UI field style (renamed library internal), only the members this project calls.
package fieldstyle;
public class FieldStyle {}
