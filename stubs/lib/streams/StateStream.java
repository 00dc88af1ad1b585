// Stand-in for kotlinx StateFlow (renamed library internal), only the members this project calls.
package streams;
public interface StateStream {}
