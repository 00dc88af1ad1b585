// Stand-in for a library deferred-result helper (renamed library internal), only the members this project calls.
package support;
public final class DeferredResults {
    public static void complete(http.PendingResult pending, Object value) {}
    public static void failWithHttp(http.PendingResult pending, Throwable error) {}
    public static void fail(http.PendingResult pending, Throwable error) {}
}
