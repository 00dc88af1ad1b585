// Stand-in for a Stripe link-account type (obfuscated name), only the members this project calls.
package ok;
public abstract class d_2 {}
