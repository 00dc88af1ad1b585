// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package jl;
public class n_2 {}
