// Stand-in for a Stripe ViewModel (obfuscated name), only the members this project calls.
package fn;
public class a2_2 {}
