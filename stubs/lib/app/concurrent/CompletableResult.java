// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package app.concurrent;
public final class CompletableResult {
    public boolean complete(Object value) { return false; }
    public boolean completeExceptionally(Throwable error) { return false; }
}
