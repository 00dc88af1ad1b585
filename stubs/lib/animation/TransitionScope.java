// Stand-in for Compose's AnimatedContentTransitionScope (renamed library internal), only the members this project calls.
package animation;
public interface TransitionScope { Object initialState(); Object targetState(); }
