// Stand-in for a library internal (obfuscated name), only the members this project calls.
package hr;
public final class i_2 { public static java.nio.file.LinkOption[] a; }
