// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package app.concurrent;
public final class CompletionValue {}
