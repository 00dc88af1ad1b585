// Stand-in for a Compose animation internal (renamed), only the members this project calls.
package animation;
public interface SpecProvider { ItemGetter get(int i); }
