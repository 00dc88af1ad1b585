// Stand-in for a Firebase internal (renamed), only the members this project calls.
package events;
public class EventSubscriber {}
