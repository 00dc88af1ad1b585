// Stand-in for a Stripe 3DS2 internal (renamed).
package threeds;

public class ChallengeMessage {
    public Object challengeStatus, errorCode, version;
    public String appId;
}
