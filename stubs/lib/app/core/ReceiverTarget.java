// Stand-in for a media3 internal (obfuscated name) (AudioCapabilitiesReceiver), only the members this project calls.
package app.core;

public class ReceiverTarget {
    public Object audioConfig, deviceHolder;
    public void accept(ResponseListener capabilities) {}
}
