// Stand-in for a GMS API client (renamed library internal), only the members this project calls.
package client;
public class BaseClient {
    public Object getService() { return null; }
}
