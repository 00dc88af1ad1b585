// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package app.flags;
public final class SheetMode { public SheetMode(int v) {} }
