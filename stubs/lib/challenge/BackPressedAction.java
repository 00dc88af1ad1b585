// Stand-in for Stripe 3DS2's ChallengeAction for back (renamed library internal), only the members this project calls.
package challenge;

public class BackPressedAction {
    public static final BackPressedAction INSTANCE = new BackPressedAction();
}
