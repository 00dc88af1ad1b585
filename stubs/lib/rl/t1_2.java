// Stand-in for a Stripe UI internal (obfuscated name; a Modifier factory), only the members this project calls.
package rl;
public final class t1_2 { public static Object m() { return null; } }
