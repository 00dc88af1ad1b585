// Stand-in for Stripe's CvcRecollectionViewModel (renamed library internal), only the members this project calls.
package cvc;
public class CvcViewModel {}
