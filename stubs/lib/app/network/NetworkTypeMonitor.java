// Stand-in for a media3 NetworkTypeObserver (obfuscated name), only the members this project calls.
package app.network;

public class NetworkTypeMonitor {
    public static void updateNetworkType(NetworkTypeMonitor monitor, int type) {}
}
