// Stand-in for a library predicate interface (renamed).
package actions;

public interface ActionGate {
    boolean allowAction(int argCount, int remainingMax, int maxAllowed, int total, int limit);
}
