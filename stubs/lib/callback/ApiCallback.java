// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package callback;
public final class ApiCallback { public ApiCallback(int v, float w) {} }
