// Stand-in for Stripe PaymentResult action-required (renamed library internal), only the members this project calls.
package payment3;
public class ActionRequired { public static final ActionRequired INSTANCE = new ActionRequired(); }
