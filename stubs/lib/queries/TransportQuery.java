// Stand-in for a Google datatransport internal (obfuscated name; not on the class path) (store query lambda), only the members this project calls.
package queries;

public class TransportQuery {
    public TransportQuery(int kind) {}
}
