// Stand-in for a Compose scroll-by coroutine (renamed library internal), only the members this project calls.
package scrolling;
public class ScrollByTask { public ScrollByTask(Object h, float a, float b, Object c) {} }
