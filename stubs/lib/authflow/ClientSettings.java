// Stand-in for an AppAuth internal (renamed).
package authflow;

public class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
