// Stand-in for Compose MutableSnapshot (renamed), only the members this project calls.
package snapshot;
import kotlin.jvm.functions.Function1;
/**
 * Methods do nothing or return null, unlike Compose's working snapshots.
 */
public class MutableSnapshot extends Snapshot {
    public int pinnedId;
    public MutableSnapshot(int id, InvalidIdSet invalid, Function1 read, Function1 write) {}
    public MutableSnapshot newMutableSnapshot(Function1 read, Function1 write) { return null; }
    public Snapshot newReadonlySnapshot(Function1 read) { return null; }
    public void dispose() {}
    public void nestedActivated(Snapshot s) {}
    public void nestedDeactivated(Snapshot s) {}
    public void advance() {}
    public ApplyResult apply() { return null; }
}
