// Stand-in for a Stripe UI section element (renamed library internal), only the members this project calls.
package elements;
public class SectionSpec {}
