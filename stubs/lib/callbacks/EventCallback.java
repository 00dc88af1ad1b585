// Stand-in for a Firebase internal (renamed), only the members this project calls.
package callbacks;
public class EventCallback { public EventCallback(int a) {} }
