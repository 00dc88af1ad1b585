// Stand-in for a Compose UI internal (obfuscated name), only the members this project calls.
package a0;
public final class g0_2 {}
