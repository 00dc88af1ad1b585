// Stand-in for a Compose snapshot state (renamed library internal), only the members this project calls.
package state;
public class SnapshotValue { public Object value; }
