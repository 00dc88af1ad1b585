// Stand-in for Stripe SetupIntent (obfuscated name), only the members this project calls.
package jk;

public class f5_2 implements o7_2 {
}
