// Stand-in for Compose SnapshotIdSet (renamed), only the members this project calls.
package snapshot;
public class InvalidIdSet {}
