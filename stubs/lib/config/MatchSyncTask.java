// Stand-in for a Stripe SDK internal coroutine block (the Stripe SDK is not on the class path), only the members this project calls.
package config;
public final class MatchSyncTask {
    public MatchSyncTask(MatchHolder holder, Object continuation) {}
}
