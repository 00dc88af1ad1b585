// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package schema;
public final class Schema {}
