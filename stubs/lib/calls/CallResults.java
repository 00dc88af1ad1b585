// Stand-in for Retrofit call-result delivery (renamed library internal), only the members this project calls.
package calls;
public class CallResults { public static void deliverFailure(http.PendingCall a, Throwable b) {} public static void deliverResponse(http.PendingCall a, http.HttpResponse b) {} }
