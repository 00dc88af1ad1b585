// Stand-in for Compose material LocalColors holder (obfuscated name), only the members this project calls.
package l0;
public final class o0_2 { public static Object a; }
