// Stand-in for a Stripe card brand choice state (obfuscated name), only the members this project calls.
package um;
public abstract class x2_2 {}
