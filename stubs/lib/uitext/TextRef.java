// Stand-in for a Stripe UI internal (renamed): a resolvable text reference.
package uitext;
public interface TextRef {}
