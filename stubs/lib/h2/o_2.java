// Stand-in for Compose FontFamily.Default holder (obfuscated name), only the members this project calls.
package h2;
public final class o_2 { public static l_2 a; }
