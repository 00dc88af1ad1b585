// Stand-in for a library internal (renamed), only the members this project calls.
package inject;
public interface InstanceSource { Object get(); }
