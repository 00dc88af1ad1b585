// Stand-in for Compose AnimatedVisibilityScope (renamed), only the members this project calls.
package visibility;
public interface VisibilityScope {}
