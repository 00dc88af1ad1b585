// Stand-in for a GMS remote call interface (renamed library internal), only the members this project calls.
package remote;
public interface RemoteCall {
    void accept(Object client, Object completion);
}
