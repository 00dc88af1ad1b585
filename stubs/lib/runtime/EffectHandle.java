// Stand-in for a Compose runtime composition handle (renamed library internal), only the members this project calls.
package runtime;
public interface EffectHandle { void dispose(); }
