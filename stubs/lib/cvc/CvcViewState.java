// Stand-in for Stripe's CvcRecollectionViewState (renamed library internal), only the members this project calls.
package cvc;
public class CvcViewState { public Object brand; public String displayText; public boolean idle; }
