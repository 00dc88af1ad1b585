// Stand-in for a Stripe UI form field element (renamed library internal), only the members this project calls.
package app.components;
public class FormField { public Object controller; }
