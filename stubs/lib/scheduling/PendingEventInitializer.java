// Stand-in for a Google datatransport internal (obfuscated name; not on the class path) (WorkInitializer), only the members this project calls.
package scheduling;
import runtime.DeliveryContext;

public class PendingEventInitializer {
    public Object eventStore;
    public Scheduler scheduler;
    public interface Scheduler { void schedule(DeliveryContext context, int attempt, boolean force); }
}
