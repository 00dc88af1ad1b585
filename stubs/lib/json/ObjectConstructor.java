// Stand-in for Gson ObjectConstructor (renamed library internal; Gson is not on the class path), only the members this project calls.
package json;
public interface ObjectConstructor {
    Object construct();
}
