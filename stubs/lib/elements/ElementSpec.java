// Stand-in for a Stripe form element spec (renamed library internal), only the members this project calls.
package elements;
public class ElementSpec { public ElementSpec(Object a, Object b, ElementType c, Object d, java.util.Set e, Object f) {} }
