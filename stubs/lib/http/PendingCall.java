// Stand-in for a Retrofit OkHttpCall (renamed library internal), only the members this project calls.
package http;
public class PendingCall {}
