// Stand-in for a Stripe UI internal (obfuscated name), only the members this project calls.
package tl;
public class x_2 { public static Object F; }
