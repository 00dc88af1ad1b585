// Stand-in for a library session coordinator (renamed library internal), only the members this project calls.
package app.session;
public class SessionCoordinator {
    public Object load(Object a, Object c) { return null; }
    public Object reset(Object a, Object b, Object c) { return null; }
    public Object startLoop(Object a, Object b, Object c) { return null; }
}
