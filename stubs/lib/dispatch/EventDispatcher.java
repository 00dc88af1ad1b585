// Stand-in for a Firebase internal (renamed), only the members this project calls.
package dispatch;
public class EventDispatcher { public java.util.concurrent.Executor executor; public void subscribe(Object a, Object b) {} }
