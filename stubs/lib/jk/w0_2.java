// Stand-in for a Stripe request body type (obfuscated name), only the members this project calls.
package jk;
public class w0_2 {}
