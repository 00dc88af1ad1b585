// Stand-in for a Firebase messaging internal (renamed).
package messaging;

public class IntentRouter {
    public void route(android.content.Intent intent) {}
}
