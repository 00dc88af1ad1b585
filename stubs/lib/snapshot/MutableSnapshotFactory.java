// Stand-in for a Compose snapshot factory lambda (renamed), only the members this project calls.
package snapshot;
public class MutableSnapshotFactory { public MutableSnapshotFactory(kotlin.jvm.functions.Function1 read, kotlin.jvm.functions.Function1 write, int kind) {} }
