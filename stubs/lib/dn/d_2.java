// Stand-in for a Stripe UI state holder (obfuscated name), only the members this project calls.
package dn;
public class d_2 { public Object t; }
