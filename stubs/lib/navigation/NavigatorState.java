// Stand-in for a navigation navigator state (renamed library internal), only the members this project calls.
package navigation;
public class NavigatorState { public Transition transitionState; public void push(BackStackEntry e) {} public void markTransitionComplete(BackStackEntry e) {} public static class Transition { public kotlinx.coroutines.flow.StateFlow<Object> stateFlow; } }
