// Stand-in for a Compose animation spring spec (renamed), only the members this project calls.
package animation;
public class SpringConfig implements ItemGetter { public SpringConfig(float dampingRatio, float stiffness, float visibilityThreshold) {} }
