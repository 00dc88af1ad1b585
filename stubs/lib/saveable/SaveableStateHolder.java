// Stand-in for Compose SaveableStateHolder (renamed), only the members this project calls.
package saveable;
public interface SaveableStateHolder {}
