// Stand-in for a Stripe connection configurator (renamed library internal), only the members this project calls.
package network;
public class ConnectionConfigurator { public static void invoke(javax.net.ssl.HttpsURLConnection c, ApiRequest r) {} }
