// Stand-in for a Stripe UI single section element (renamed library internal), only the members this project calls.
package app.model;
public class SingleElement extends Element {}
