// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package runtime;
public abstract class InsetsControllerApi23 {}
