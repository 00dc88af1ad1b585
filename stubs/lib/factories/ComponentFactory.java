// Stand-in for a Firebase components internal (renamed).
package factories;

public interface ComponentFactory {
    Object createProvider(app.common.ChallengeSession session);
}
