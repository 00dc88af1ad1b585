// Stand-in for a Stripe UI selection model (renamed library internal), only the members this project calls.
package core;
public class SelectionModel {}
