// Stand-in for a Stripe error event enum (obfuscated name), only the members this project calls.
package tk;
public enum c_2 { GOOGLE_PAY_FAILED }
