// Stand-in for a Stripe connection wrapper (renamed library internal), only the members this project calls.
package network;
public class ConnectionWrapper { public ConnectionWrapper(java.net.HttpURLConnection c) {} public Object response() { return null; } }
