// Stand-in for kotlinx CoroutineScope (renamed library internal), only the members this project calls.
package scopes;
public interface TaskScope {}
