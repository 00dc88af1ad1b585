// Stand-in for a Firebase components internal (renamed).
package components;

public class RestrictedEventPublisher {}
