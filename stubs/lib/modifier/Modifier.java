// Stand-in for Compose Modifier (renamed), only the members this project calls.
package modifier;
public interface Modifier {}
