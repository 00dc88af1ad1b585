// Stand-in for a Firebase components internal (renamed).
package components;

public class RestrictedEventPublisher {
    public final events.EventPublisher delegate;

    public RestrictedEventPublisher(events.EventPublisher delegate) { this.delegate = delegate; }
}
