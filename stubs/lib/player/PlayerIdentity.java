// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package player;
public final class PlayerIdentity {}
