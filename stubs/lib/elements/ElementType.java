// Stand-in for a Stripe form element type (renamed library internal), only the members this project calls.
package elements;
public class ElementType {}
