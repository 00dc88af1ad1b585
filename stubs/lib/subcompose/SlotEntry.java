// Stand-in for a Compose subcompose slot (renamed library internal), only the members this project calls.
package subcompose;
public class SlotEntry { public runtime.EffectHandle composition; }
