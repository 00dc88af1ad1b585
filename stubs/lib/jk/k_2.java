// Stand-in for a Stripe CardBrand helper (obfuscated name), only the members this project calls.
package jk;
public class k_2 { public static java.util.List<l_2> b(String n) { return null; } }
