// Stand-in for a GMS remote string source (renamed library internal), only the members this project calls.
package remote;
public interface RemoteValueSource { String getValue() throws android.os.RemoteException; }
