// Stand-in for Compose AnimatedVisibilityScopeImpl (renamed), only the members this project calls.
package visibility;
public class VisibilityScopeImpl implements VisibilityScope { public Object transition; }
