// Stand-in for a Firebase components internal (renamed ComponentFactory).
package components;

public interface TaskEvaluator {
    Object evaluate(app.common.ChallengeSession session);
}
