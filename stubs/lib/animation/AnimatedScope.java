// Stand-in for Compose's AnimatedVisibilityScope (renamed library internal), only the members this project calls.
package animation;
public interface AnimatedScope {}
