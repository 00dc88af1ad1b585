// Stand-in for a Compose UI internal (obfuscated name), only the members this project calls.
package c2;
public final class z_2 {}
