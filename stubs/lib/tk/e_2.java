// Stand-in for a Stripe error event enum (obfuscated name), only the members this project calls.
package tk;
public enum e_2 { GOOGLE_PAY_MISSING_INTENT_DATA }
