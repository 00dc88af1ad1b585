// Stand-in for a Compose runtime internal (renamed), only the members this project calls.
package p0;
public final class ComposerUtils { public static Lazy createLazy(Object factory) { return null; } }
