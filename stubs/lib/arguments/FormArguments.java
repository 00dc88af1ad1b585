// Stand-in for Stripe's FormArguments (renamed library internal), only the members this project calls.
package arguments;
public class FormArguments implements java.io.Serializable {}
