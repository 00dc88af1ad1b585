// Stand-in for a Stripe UI forwarding lambda (renamed library internal), only the members this project calls.
package cvc;
public class ForwardingLambda { public ForwardingLambda(Object f, int kind) {} }
