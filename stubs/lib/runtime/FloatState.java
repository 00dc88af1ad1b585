// Stand-in for Compose's MutableFloatState (renamed library internal), only the members this project calls.
package runtime;
public interface FloatState { void setFloat(float v); }
