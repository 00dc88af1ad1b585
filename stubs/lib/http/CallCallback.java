// Stand-in for the okhttp Callback interface (renamed library internal), only the members this project calls.
package http;
public interface CallCallback { void onCallFailure(HttpCall a, Throwable b); void onCallResponse(HttpCall a, HttpResponse b); }
