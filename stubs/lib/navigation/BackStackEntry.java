// Stand-in for a navigation back-stack entry (renamed library internal), only the members this project calls.
package navigation;
public class BackStackEntry {}
