// Stand-in for a Stripe UI row section element (renamed library internal), only the members this project calls.
package app.model;
public class GroupElement extends Element { public java.util.List<Object> items; public Object trailing; }
