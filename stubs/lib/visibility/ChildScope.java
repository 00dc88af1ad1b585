// Stand-in for Compose AnimatedVisibilityScope child (renamed), only the members this project calls.
package visibility;
public class ChildScope {}
