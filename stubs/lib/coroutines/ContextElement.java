// Stand-in for kotlin's CoroutineContext.Element (renamed library internal), only the members this project calls.
package coroutines;
public interface ContextElement extends Context {}
