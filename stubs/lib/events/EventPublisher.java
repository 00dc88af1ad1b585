// Stand-in for a Firebase components internal (renamed).
package events;

public class EventPublisher {}
