// Stand-in for a Stripe launcher internal (renamed), only the members this project calls.
package app.launch;
public class MatchHolder {
    public void clearResult() {}
    public void pushDataWithIdentifier(Object data, Object identifier) {}
}
