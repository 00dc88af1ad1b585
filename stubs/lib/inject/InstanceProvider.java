// Stand-in for a library provider (renamed library internal), only the members this project calls.
package inject;
public interface InstanceProvider {
    Object get();
}
