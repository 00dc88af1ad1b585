// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package payment2;
public final class SharedDataSpec {}
