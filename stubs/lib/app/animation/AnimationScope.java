// Stand-in for Compose AnimationScope (renamed), only the members this project calls.
package app.animation;
public class AnimationScope { public p0.r2_2 getValueState() { return null; } public void cancel() {} }
