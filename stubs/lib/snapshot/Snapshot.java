// Stand-in for Compose Snapshot (renamed), only the members this project calls.
package snapshot;
public abstract class Snapshot {}
