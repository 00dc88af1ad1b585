// Stand-in for a Gson/collections instance factory (renamed library internal), only the members this project calls.
package reflect;
public interface InstanceFactory { Object newSet(); }
