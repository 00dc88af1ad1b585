// Stand-in for a library event owner (renamed library internal), only the members this project calls.
package app.core;

public class EventOwner {
    public Dispatcher eventDispatcher;
    public static class Dispatcher {
        public Object t;
    }
}
