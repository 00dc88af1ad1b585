// Stand-in for kotlin's CoroutineContext (renamed library internal), only the members this project calls.
package coroutines;
public interface Context {}
