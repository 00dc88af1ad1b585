// Stand-in for a media3 internal (obfuscated name) (ListenerSet.Event), only the members this project calls.
package util;

public interface ListenerEvent {
    void invoke(Object listener);
}
