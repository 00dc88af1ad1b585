// Stand-in for an OkHttp internal (renamed).
package calls;

public class PooledConnection {
    public int refusedStreamCount, routeFailureCount, successCount;
    public boolean noNewExchanges;
    public Object http2Connection, route;

    /**
     * Empty here, whereas OkHttp records the failed route in the client's route database.
     */
    public static void connectFailed(Object client, Object route, java.io.IOException e) {}
}
