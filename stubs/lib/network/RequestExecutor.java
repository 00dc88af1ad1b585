// Stand-in for a Stripe request executor (renamed library internal), only the members this project calls.
package network;
public class RequestExecutor { public Logger logger; public static class Logger { public void info(String m) {} public void error(String m, Throwable t) {} } }
