// Stand-in for a Compose UI internal (obfuscated name; testTag), only the members this project calls.
package v1;
public final class z0_2 { public static Object A(Object modifier, String tag) { return modifier; } }
