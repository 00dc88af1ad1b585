// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package transform;
public final class ResourceItem {}
