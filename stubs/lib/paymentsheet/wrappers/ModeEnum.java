// Stand-in for a Stripe enum (renamed).
package paymentsheet.wrappers;
public enum ModeEnum {}
