// Stand-in for a Stripe UI toggle section element (renamed library internal), only the members this project calls.
package app.model;
public class ToggleElement extends Element {}
