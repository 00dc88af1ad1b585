// Stand-in for a Stripe UI controller (obfuscated name), only the members this project calls.
package um;

public class j0_2 {
}
