// Stand-in for a library broadcast callback (obfuscated name), only the members this project calls.
package app.events;

public interface BroadcastHandler {
    void onBroadcast();
}
