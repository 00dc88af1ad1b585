// Stand-in for Compose AnimatedContent state (renamed), only the members this project calls.
package visibility;
public class VisibilityContentState { public java.util.Map<Object, Object> scopes; }
