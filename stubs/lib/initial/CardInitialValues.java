// Stand-in for Stripe's card initial values (renamed library internal), only the members this project calls.
package initial;
public class CardInitialValues {}
