// Stand-in for Compose Transition (renamed), only the members this project calls.
package visibilityspec;
public class VisibilityTransition {}
