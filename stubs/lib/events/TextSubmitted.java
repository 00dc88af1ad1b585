// Stand-in for a Stripe text-submitted event (renamed library internal), only the members this project calls.
package events;
public class TextSubmitted { public TextSubmitted(String value) {} }
