// Stand-in for Compose FiniteAnimationSpec (renamed library internal), only the members this project calls.
package animation;
public interface FiniteSpec {}
