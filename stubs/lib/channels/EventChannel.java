// Stand-in for a library internal (renamed), only the members this project calls.
package channels;
public interface EventChannel { Object offer(Object e); }
