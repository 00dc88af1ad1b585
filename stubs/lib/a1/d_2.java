// Stand-in for a Compose UI internal (obfuscated name), only the members this project calls.
package a1;
public final class d_2 {}
