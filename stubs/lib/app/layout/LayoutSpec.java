// Stand-in for a Stripe UI layout spec (renamed library internal), only the members this project calls.
package app.layout;
public class LayoutSpec {}
