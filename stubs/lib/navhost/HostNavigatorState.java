// Stand-in for a navigation navigator state (renamed library internal), only the members this project calls.
package navhost;
public class HostNavigatorState { public void popEntry(navigation.BackStackEntry e, boolean save) {} }
